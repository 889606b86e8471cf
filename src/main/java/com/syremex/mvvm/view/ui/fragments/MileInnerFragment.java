/*
 * Shows a child-development milestone screen made of an intro paragraph, nine selectable labels
 * and a RecyclerView of titled text sections. onCreateView binds the views, marks the first label
 * selected and calls init. init fills the shared listAns with the index-0 sections from initData
 * and attaches a FaqAdapter over that list. Each label tap clears listAns and calls
 * dataAccordingMonthYear with the label's index from 0 to 8, which selects that one label and
 * appends its sections, after which the adapter is told to rebind. Separately, setAdapter
 * assembles a ForYourKnowledgeModel of five titles and paired skill lists and hands it to the
 * ExpandableListView.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.R;
import com.syremex.models.AboutUsFaqModel;
import com.syremex.models.DevelopmentModel;
import com.syremex.models.ForYourKnowledgeModel;
import com.syremex.mvvm.view.ui.adapter.FaqAdapter;
import com.syremex.mvvm.view.ui.adapter.ForYourKnowledgeExpandableAdapter;
import com.syremex.network.CallBack;

import java.util.ArrayList;

/**
 * The fragment implements View.OnClickListener so it can be the one listener on all nine labels,
 * and CallBack so it can be passed to FaqAdapter.setCallBack. Its mutable state lives in instance
 * fields that are touched only from lifecycle and click callbacks, which Android runs on the main
 * thread.
 */
public class MileInnerFragment  extends Fragment implements View.OnClickListener ,CallBack {

    /**
     * These nine labels are tied to indices in declaration order, from txtZeroThree as 0 to
     * txtFiveSix as 8. After dataAccordingMonthYear runs with a value from 0 to 8, exactly one of
     * them reports isSelected() true, the one whose index was passed.
     */
    private TextView txtZeroThree;
    private TextView txtThreeSix;
    private TextView txtSixNine;
    private TextView txtNineTwelve;
    private TextView txtOneTwo;
    private TextView txtTwoThree;
    private TextView txtThreeFour;
    private TextView txtFourFive;
    private TextView txtFiveSix;
    private ExpandableListView expListView;
    private ArrayList<ForYourKnowledgeModel> mList=new ArrayList<>();
    /**
     * Holds the expandable adapter that setAdapter builds from the five titles and their skill
     * lists, so it stays reachable after that method returns.
     */
    private ForYourKnowledgeExpandableAdapter adapter;
    /**
     * This is the intro paragraph that onCreateView writes into txtHeader for every new view. Its
     * embedded newline splits it into two paragraphs. Although the name is written like a
     * constant, it is a non-final instance field.
     */
    private String HEADER_DATA="Every child goes through a number of changes as they grow. These changes take place across various domains of development - cognitive, physical, socio-emotional and language. Most children follow a certain pattern of growth and development or achieve certain skills/abilities at a particular stage in developmental. These are called developmental milestones. \nHowever, it is important to note that every child grows and develops at their own pace, and might achieve a few milestones faster or slower than usual. If you feel concerned about your child not achieving a milestone, contact your paediatrician.";
    /**
     * FaqAdapter is constructed with this exact list. It is created lazily in init, and after that
     * this class only clears it and appends to it, never assigning a new list. The fragment and
     * the adapter therefore work on the same object across clicks.
     */
    private ArrayList<AboutUsFaqModel> listAns;

    /**
     * Shows HEADER_DATA. dropDownDescription switches it between VISIBLE and GONE.
     */
    private TextView txtHeader;
    /**
     * Vertical list of the sections for the current index, configured in initRecycleMileStone.
     */
    private RecyclerView rvMilestone;
    /**
     * A new adapter is created on every onCreateView through init. onClick calls
     * notifyDataSetChanged on it, so a click can be handled only after init has run. That holds
     * because the clickable labels come from the same onCreateView that calls init before
     * returning.
     */
    private FaqAdapter aboutUsFaqAdapter;

    /**
     * Only delegates to Fragment. savedInstanceState is not read, so the last selected label is
     * not restored, and a recreated view starts again at index 0 through init.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, binds the header, the nine labels and the RecyclerView, and wires click
     * handling before data is loaded. The order matters: init ends in initRecycleMileStone, which
     * uses rvMilestone, so every findViewById call must come before init.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. The container is passed only so the root view gets matching layout
        // params.
        View v=inflater.inflate(R.layout.fragment_mile_inner,container,false);
        // Each lookup is cast to TextView. If an id were missing from fragment_mile_inner,
        // findViewById would return null and the later setText or setOnClickListener call would
        // throw NullPointerException.
        txtHeader=(TextView) v.findViewById(R.id.txt_MileInnerFragment);
        txtZeroThree=(TextView) v.findViewById(R.id.txt_zeroThree_MileInnerFragment);
        txtThreeSix=(TextView)v.findViewById(R.id.txt_ThreeSix_MileInnerFragment);
        txtSixNine=(TextView)v.findViewById(R.id.txt_SixNine_MileInnerFragment);
        txtNineTwelve=(TextView)v.findViewById(R.id.txt_NineTwelve_MileInnerFragment);
        txtOneTwo=(TextView)v.findViewById(R.id.txt_OneTwo_MileInnerFragment);
        txtTwoThree=(TextView)v.findViewById(R.id.txt_TwoThree_MileInnerFragment);
        txtThreeFour=(TextView)v.findViewById(R.id.txt_ThreeFour_MileInnerFragment);
        txtFourFive=(TextView)v.findViewById(R.id.txt_FourFive_MileInnerFragment);
        txtFiveSix=(TextView)v.findViewById(R.id.txt_FiveSix_MileInnerFragment);
        rvMilestone=(RecyclerView)v.findViewById(R.id.rvMilestone);
        // The header text comes from a field, not a string resource, so it is written again on
        // every new view.
        txtHeader.setText(HEADER_DATA);
        // The fragment is the single listener for all nine labels, and onClick tells them apart by
        // view id. A label left out of these calls would not react to taps.
        txtZeroThree.setOnClickListener(this);
        txtThreeSix.setOnClickListener(this);
        txtSixNine.setOnClickListener(this);
        txtNineTwelve.setOnClickListener(this);
        txtOneTwo.setOnClickListener(this);
        txtTwoThree.setOnClickListener(this);
        txtThreeFour.setOnClickListener(this);
        txtFourFive.setOnClickListener(this);
        txtFiveSix.setOnClickListener(this);
        // Marks the first label selected by hand, because no onClick runs at startup. This keeps
        // the selected label in step with the index-0 sections that init loads through initData.
        txtZeroThree.setSelected(true);
        // Must run after rvMilestone is bound, since init finishes by attaching the adapter to it.
        init();

        return v;
    }

    /**
     * Prepares listAns, fills it with the index-0 sections and attaches a new FaqAdapter. It runs
     * once per onCreateView. The fragment instance can outlive its view, so the list may already
     * exist and still hold the sections of whatever index was last shown.
     */
    private void init() {
        // Created only when absent, so one list object is reused across view recreations within
        // the same fragment instance.
        if (listAns == null) {
            listAns = new ArrayList<AboutUsFaqModel>();

        }
        // Without this clear, a second onCreateView would append initData's five sections after
        // the earlier content. For example, five sections left over from index 5 plus five from
        // initData would give ten rows instead of five.
        listAns.clear();
        // initData appends rather than replaces, which is why the clear above must come first.
        initData();
        // Runs last so the adapter is created over a list that already holds its five starting
        // sections.
        initRecycleMileStone();

    }

    private void initDataMilestone() {



    }

    /**
     * Gives rvMilestone a vertical layout and a new FaqAdapter over listAns. Each call creates a
     * new adapter and overwrites the field, so any adapter from an earlier view is no longer
     * referenced here.
     */
    private void initRecycleMileStone() {
        // VERTICAL with reverseLayout false lays rows out top to bottom in list order, so the
        // Cognitive section comes first and the Feeding section last.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMilestone.setLayoutManager(linearLayoutManager);
        // The adapter receives listAns itself. Later taps change that list and call
        // notifyDataSetChanged instead of building a new adapter.
        aboutUsFaqAdapter = new FaqAdapter(getContext(),listAns);
        // Registers this fragment as the adapter's CallBack, which routes calls to CallBack(int)
        // at the end of the class.
        aboutUsFaqAdapter.setCallBack(this);
        // Setting the adapter after the list is filled means the first layout pass already sees
        // the five starting sections.
        rvMilestone.setAdapter(aboutUsFaqAdapter);

    }

    /**
     * Builds a ForYourKnowledgeModel from two parallel lists: five group titles and five
     * DevelopmentModel objects, each holding one group's skill strings. The lists are paired by
     * position, so title i and content i must describe the same group. Adding a title without a
     * matching DevelopmentModel, or the reverse, would shift every later pairing.
     */
    private void setAdapter() {
        // The order of the titles added below defines the group positions 0 to 4.
        ArrayList<String> mTitle=new ArrayList<>();
        ForYourKnowledgeModel knowledgeModel=new ForYourKnowledgeModel();
        ArrayList<DevelopmentModel> mContent=new ArrayList<>();
        // Cognitive is 0, Physical 1, Socio-emotional 2, Language 3 and Feeding and Sleeping 4.
        // The mContent additions below follow this same order.
        mTitle.add("Cognitive Development");
        mTitle.add("Physical Development");
        mTitle.add("Socio-emotional Development");
        mTitle.add("Language Development");
        mTitle.add("Feeding and Sleeping Information");
        // The titles are stored on the model now. The content list is attached only at the end,
        // once all five groups exist.
        knowledgeModel.setmTitle(mTitle);

        // Each skill is its own string here, whereas a listAns entry joins its items with newline
        // characters into one body string.
        ArrayList<String> mCognitiveSkills = new ArrayList<>();
        mCognitiveSkills.add("Begins to pay attention to voices");
        mCognitiveSkills.add("Looks at faces keenly");

        mCognitiveSkills.add("Begins to recognize familiar faces and voices");
        mCognitiveSkills.add("Turns around to sounds and familiar voices");
        mCognitiveSkills.add("Begins to observe surroundings");
        mCognitiveSkills.add("Begins to follow or track things with their eyes");
        mCognitiveSkills.add("Might cry/act fussy over a prolonged activity or when bored");

        mCognitiveSkills.add("Starts to explore the movement of hands");
        mCognitiveSkills.add("Shows interest in doing things (e.g. feeding)");


        mCognitiveSkills.add("Begins to develop memory (e.g. recognizing faces that are seen regularly)");

        mCognitiveSkills.add("Might get startled on hearing a loud noise. On getting startled, they might display the Moro/ Startle reflex where the child might throw their head backwards, stretch and pull their arms back in. ");

        // d1 is added first, so it pairs with title position 0.
        DevelopmentModel d1 = new DevelopmentModel();
        d1.setmSkills(mCognitiveSkills);
        mContent.add(d1);

        // Skills for group 1. The reflex names after "Displays basic reflexes:" are separate
        // strings at the same level as the rest, not a nested list.
        ArrayList<String> mPhysicalSkills = new ArrayList<>();
        mPhysicalSkills.add("Head and neck need support when lifted up, up to the first month.");
        mPhysicalSkills.add("After the first month, begins to hold the head steady when carried.");

        mPhysicalSkills.add("When on the tummy, begins to lift head and push up. Holds head up for a few seconds by 2 months");
        mPhysicalSkills.add("Begins to turn head to either side, when lying on their stomach");
        mPhysicalSkills.add("Brings hands to the mouth.");
        mPhysicalSkills.add("Brings both hands together at the centre or midline of the body");
        mPhysicalSkills.add("Opens and closes hands.");
        mPhysicalSkills.add("Displays Palmar Grasp Reflex where they close their fist if something small is placed in their palm (e.g. finger or small toy)");
        mPhysicalSkills.add("Makes smoother movements with arms and legs.");
        mPhysicalSkills.add("Eyes might appear crossed sometimes.");
        mPhysicalSkills.add("Applies pressure when feet touch a sturdy surface.");
        mPhysicalSkills.add("Displays basic reflexes:");
        mPhysicalSkills.add("Sucking Reflex (the child sucks anything that touches the roof of their mouth)");
        mPhysicalSkills.add("Rooting Reflex (Baby turns their head towards anything that strokes their cheeks. This usually turns into voluntary turning of the head by 3-4 weeks)");
        mPhysicalSkills.add("Babinski Reflex (Stroking the sole of the foot causes the toes to spread outward)");
        mPhysicalSkills.add("Tonic Neck Reflex (When lying on the back, when the head is turned to one side, the arm on that side stretches out and the other arm bends at the elbow. This is also called ‘fencing position’.) ");


        // d2 is the second content entry and pairs with title position 1.
        DevelopmentModel d2 = new DevelopmentModel();
        d2.setmSkills(mPhysicalSkills);
        mContent.add(d2);

        // Skills for group 2, the Socio-emotional title.
        ArrayList<String> mSocioSkills = new ArrayList<>();

        mSocioSkills.add("Begins to look at parent/caregiver.");
        mSocioSkills.add("Calms down when a parent/caregiver comforts them.");
        mSocioSkills.add("Enjoys being cuddled and touched.");
        mSocioSkills.add("Begins to develop a smile at around 5-7 weeks.");
        mSocioSkills.add("Smiles when they see a familiar face.");
        mSocioSkills.add("Starts to laugh at around 2 months.");
        mSocioSkills.add("Might try to calm themselves briefly by sucking on hand.");
        mSocioSkills.add("Tries to imitate some facial expressions.");

        // Third content entry, pairing with title position 2.
        DevelopmentModel d3 = new DevelopmentModel();
        d3.setmSkills(mSocioSkills);
        mContent.add(d3);

        // Group 3 holds only two skill strings.
        ArrayList<String> mLanguageSkills = new ArrayList<>();
        mLanguageSkills.add("Cries to communicate and has a different cry for various needs (e.g. hunger, change of diaper, fatigue, etc.)");
        mLanguageSkills.add("Begins to make or imitate a variety of sounds (e.g., coos, gurgles)");


        // Fourth content entry, pairing with title position 3.
        DevelopmentModel d4 = new DevelopmentModel();
        d4.setmSkills(mLanguageSkills);
        mContent.add(d4);

        // Skills for group 4, which the title list names Feeding and Sleeping Information.
        ArrayList<String> mFeedingSkills = new ArrayList<>();
        mFeedingSkills.add("Feeds about 8-12 times a day.");
        mFeedingSkills.add("Attaches well onto the nipple to suck and feeds in a ‘suck - swallow - breathe’ pattern.");
        mFeedingSkills.add("Sleeps for a significant part of the day (about 16-20 hours).");


        // Fifth and last content entry. mContent now has five entries, one for each title.
        DevelopmentModel d5 = new DevelopmentModel();
        d5.setmSkills(mFeedingSkills);
        mContent.add(d5);
        // Content is attached only after all five DevelopmentModel objects exist, so the model
        // never holds a partial content list.
        knowledgeModel.setmContent(mContent);
        // getActivity() returns null when the fragment is not attached to an activity, so this
        // construction needs an attached fragment.
        adapter=new ForYourKnowledgeExpandableAdapter(getActivity(),knowledgeModel);
        expListView.setAdapter(adapter);

    }

    /**
     * Handles taps on the nine labels. It clears listAns, maps the tapped view's id to an index
     * from 0 to 8, lets dataAccordingMonthYear update the selection and append sections, then asks
     * the adapter to rebind. For example, tapping txt_TwoThree_MileInnerFragment clears the list
     * and calls dataAccordingMonthYear(5). That selects txtTwoThree, deselects the other eight and
     * appends the five index-5 sections, and notifyDataSetChanged then shows five rows.
     */
    @Override
    public void onClick(View v) {
        // The clear comes before the switch because dataAccordingMonthYear only appends. Without
        // it, each tap would stack a new set of sections under the old one, so two taps would give
        // ten rows. Tapping the label that is already selected still clears and rebuilds, giving
        // the same five rows again.
        listAns.clear();
        // The cases are not in index order. The mapping is zeroThree 0, ThreeSix 1, SixNine 2,
        // NineTwelve 3, OneTwo 4, TwoThree 5, ThreeFour 6, FourFive 7 and FiveSix 8, which matches
        // the selection checks in dataAccordingMonthYear. onCreateView registers this listener
        // only on those nine views, so each click reaches one case.
        switch (v.getId())
        {
            // FiveSix maps to the highest index, 8.
            case R.id.txt_FiveSix_MileInnerFragment:
                   dataAccordingMonthYear(8);
                   // notifyDataSetChanged makes RecyclerView rebind its rows, so the row count and
                   // texts follow the rebuilt list. It comes after the refill so the adapter
                   // reports the new contents.
                   aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            // FourFive maps to index 7, the only index that appends four sections instead of five.
            case R.id.txt_FourFive_MileInnerFragment:
                   dataAccordingMonthYear(7);
                   aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            // NineTwelve maps to index 3.
            case R.id.txt_NineTwelve_MileInnerFragment:
                dataAccordingMonthYear(3);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
                case R.id.txt_OneTwo_MileInnerFragment:
                dataAccordingMonthYear(4);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            // SixNine maps to index 2.
            case R.id.txt_SixNine_MileInnerFragment:
                dataAccordingMonthYear(2);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            case R.id.txt_ThreeFour_MileInnerFragment:
                dataAccordingMonthYear(6);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            // ThreeSix maps to index 1.
            case R.id.txt_ThreeSix_MileInnerFragment:
                dataAccordingMonthYear(1);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            case R.id.txt_TwoThree_MileInnerFragment:
                dataAccordingMonthYear(5);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
            // Index 0 rebuilds the same five sections that initData loaded at startup.
            case R.id.txt_zeroThree_MileInnerFragment:
                dataAccordingMonthYear(0);
                aboutUsFaqAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Marks the label for the given index as selected, deselects the other eight, and appends that
     * index's sections to listAns. Each section is an AboutUsFaqModel whose first argument is the
     * section title and whose second joins the items with newline characters. The method never
     * clears the list, so callers must clear it first, as onClick does. For a value outside 0 to
     * 8, all nine labels end up deselected and nothing is appended.
     */
    private void dataAccordingMonthYear(int selected) {
        // The equality checks turn the index into a one-hot selection across the nine labels. For
        // 3, only txtNineTwelve receives true and the other eight receive false.
        txtZeroThree.setSelected(selected==0);
        txtThreeSix.setSelected(selected==1);
        txtSixNine.setSelected(selected==2);
        txtNineTwelve.setSelected(selected==3);
        txtOneTwo.setSelected(selected==4);
        txtTwoThree.setSelected(selected==5);
        txtThreeFour.setSelected(selected==6);
        txtFourFive.setSelected(selected==7);
        txtFiveSix.setSelected(selected==8);
        // Index 0 appends the same five sections, with the same texts, as initData, so tapping the
        // first label reproduces the startup list. Every branch appends sections in the order
        // Cognitive, Physical, Socio-emotional, Language, then Feeding and Sleeping, except index
        // 7, which stops after Language.
        if(selected==0) {

            //set data cognitive
          listAns.add(new AboutUsFaqModel("Cognitive Development",
                  "Begins to pay attention to voices \n" +
                "Looks at faces keenly\n" +
                "Begins to recognize familiar faces and voices\n" +
                "Turns around to sounds and familiar voices\n" +
                "Begins to observe surroundings\n" +
                "Begins to follow or track things with their eyes\n" +
                "Begins to follow or track things with their eyes\n" +
                "Starts to explore the movement of hands\n" +
                "Shows interest in doing things (e.g. feeding)\n" +
                "Begins to develop memory (e.g. recognizing faces that are seen regularly)\n" +
                "Might get startled on hearing a loud noise. On getting startled, they might display the Moro/ Startle reflex where the child might throw their head backwards, stretch and pull their arms back in. "));
            // This physical body has sixteen newline-separated items. The four reflex lines after
            // "Displays basic reflexes:" are plain items like the others, so any sub-list
            // relationship exists only in the wording.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Head and neck need support when lifted up, up to the first month.\n" +
                            "After the first month, begins to hold the head steady when carried.\n" +
                            "When on the tummy, begins to lift head and push up. Holds head up for a few seconds by 2 months\n" +
                            "Begins to turn head to either side, when lying on their stomach\n" +
                            "Brings hands to the mouth.\n" +
                            "Brings both hands together at the centre or midline of the body\n" +
                            "Opens and closes hands.\n" +
                            "Displays Palmar Grasp Reflex where they close their fist if something small is placed in their palm (e.g. finger or small toy)\n" +
                            "Makes smoother movements with arms and legs.\n" +
                            "Eyes might appear crossed sometimes.\n" +
                            "Applies pressure when feet touch a sturdy surface.\n" +
                            "Displays basic reflexes:\n" +
                            "Sucking Reflex (the child sucks anything that touches the roof of their mouth)\n" +
                            "Rooting Reflex (Baby turns their head towards anything that strokes their cheeks. This usually turns into voluntary turning of the head by 3-4 weeks)\n" +
                            "Babinski Reflex (Stroking the sole of the foot causes the toes to spread outward)\n" +
                            "Tonic Neck Reflex (When lying on the back, when the head is turned to one side, the arm on that side stretches out and the other arm bends at the elbow. This is also called ‘fencing position’.)"));
            // Third section. Here the title and the first item start on the same source line,
            // which changes only the layout of the code, not the strings.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Begins to look at parent/caregiver.\n" +
                    "Calms down when a parent/caregiver comforts them.\n" +
                    "Enjoys being cuddled and touched.\n" +
                    "Begins to develop a smile at around 5-7 weeks.\n" +
                    "Smiles when they see a familiar face.\n" +
                    "Starts to laugh at around 2 months.\n" +
                    "Might try to calm themselves briefly by sucking on hand.\n" +
                    "Tries to imitate some facial expressions."));
            // This body ends with a newline character, so the joined text ends in a line break
            // after its second item. The feeding body below ends the same way.
            listAns.add(new AboutUsFaqModel("Language Developmen",
                    "Cries to communicate and has a different cry for various needs (e.g. hunger, change of diaper, fatigue, etc.)\n" +
                            "Begins to make or imitate a variety of sounds (e.g., coos, gurgles)\n"));
            // Last section for index 0. listAns now holds five entries.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Feeds about 8-12 times a day.\n" +
                            "Attaches well onto the nipple to suck and feeds in a ‘suck - swallow - breathe’ pattern.\n" +
                            "Sleeps for a significant part of the day (about 16-20 hours).\n"));
        }
        else if(selected==1) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Recognizes familiar people and objects.\n" +
                            "Balances head well, when unsupported.\n" +
                            "Might start to recognize their own name.\n" +
                            "Tracks/follows a moving object or person with their eyes.\n" +
                            "Uses hands to explore their body and things around (e.g. discovers the eyes, nose, etc.)\n" +
                            "Brings things to the mouth as part of explorations\n" +
                            "Starts to grasp the concept of object permanence (i.e. just because an object can’t be seen, doesn’t mean it’s not there).\n" +
                            "Starts to understand cause and effect (e.g. shaking a rattle produces sound).\n" +
                            "Imitates simple actions (e.g. opening and closing eyes, waving, etc.)\n" +
                            "Repeats things that result in an interesting outcome.\n" +
                            "Pays attention to people’s conversations.\n" +
                            "Might begin to understand the meaning of the word “no”.\n" +
                            "Memory is gradually increasing.\n" +
                            "Attention span is starting to increase (can stay alert for almost 2 hours)."));
            // Index 1's physical section sits at position 1 in listAns, the same position Physical
            // has in every branch.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Begins to sit with support.\n" +
                            "Begins to roll over (usually beginning from back to tummy)\n" +
                            "When placed on the tummy, lifts head and chest and begins to support self on forearms\n" +
                            "Brings hand to mouth (e.g. put toys or fingers in mouth, sucks fist, etc.)\n" +
                            "Tries to swing at dangling objects with hands\n" +
                            "Grasps objects using the outer side of the palm without using the thumb.This is called the Ulnar Palmar Grasp (usually seen at 3 months).\n" +
                            "Moves an object/toy from one hand to the other.\n" +
                            "Full-colour vision has developed. Sees/watches things at longer distances.\n" +
                            "Starts to develop hand-eye coordination (e.g. looks at a toy and then reaches for it).\n" +
                            "Reflexes such as the Grasp, Moro/Startle, Rooting and Tonic Neck reflexes begin to disappear. \n" +
                            "When held in standing position, begins to support the body with legs (starts lifting one foot after another).\n" +
                            "Grabs feet and toes when lying on the back."));
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Imitates some facial expressions.\n" +
                    "Laughs and smiles a lot, especially with familiar people.\n" +
                    "Takes pleasure in playing with people and might even cry when the playing stops.\n" +
                    "Smiles or frowns to show comfort or discomfort.\n" +
                    "Makes sounds, and moves arms and legs in response to caregivers.\n" +
                    "Might hold out arms, to be picked up.\n" +
                    "Might try to calm themselves briefly by sucking on hand.\n" +
                    "Enjoys looking at themself in the mirror (by 6 months)."));
            // Language section for index 1, with seven newline-separated items and no trailing
            // newline.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Begins listening to adult conversations and pays attention to the sounds of words.\n" +
                            "Imitates sounds.\n" +
                            "Begins to babble (i.e. baba, gaga, etc.) with expression.\n" +
                            "Makes different sounds (e.g. cooing, gurgling, squealing, growling, whingeing) when interacting with people or toys.\n" +
                            "Blows raspberries/bubbles (putting tongue between lips and blowing) and splutters loudly.\n" +
                            "By 6 months, makes monosyllabic sounds (e.g. da, ma).\n" +
                            "Displays a change in volume and tone when trying to communicate."));
            // Closes index 1 with four feeding and sleeping items, leaving five sections in
            // listAns.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Feeds frequently (about 7 - 12 times a day) both during day and night.\n" +
                            "A routine for feeding might be developed.\n" +
                            "Naps for an average of one to three hours, at least 2 to 3 times a day.\n" +
                            "Night time sleep duration increases (about six to eight steady hours)."));
        }
        else if(selected==2) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Recognizes and responds when called by their name.\n" +
                            "Explores their own body with mouth and hands; might have a tendency to put everything in their mouth.\n" +
                            "Spends a longer time studying toys and discovering what to do with them.\n" +
                            "Begins to show curiosity about people.\n" +
                            "Begins to display object permanence (e.g. finds a toy that you have hidden in front of them).\n" +
                            "Understands cause and effect (e.g. banging toys together makes a sound).\n" +
                            "Enjoys playing “peek-a-boo”.\n" +
                            "Might imitate or copy actions or gestures observed.\n"+
                            "Might follow one-step instructions (e.g. “come here” while parent makes actions) along with signs/demonstrations."));
            // Index 2's physical body has nineteen items. Its curly quotes and apostrophes are
            // literal characters in the source, so the file's encoding must match the one the
            // compiler reads it with for them to come through unchanged.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Rolls over in both directions, easily (front to back, back to front).\n" +
                            "Begins to sit, first leaning forward on hands (sits without support by 9 months).\n" +
                            "Tries to move from one place to another (e.g. crawling, dragging bum, pivoting on the tummy, etc.).\n" +
                            "Might rock back and forth in an attempt to crawl - backward first, then forward.\n" +
                            "Begins to crawl (by 8 months).\n" +
                            "Stands with support, when helped into standing position.\n" +
                            "Controls upper body and arms (e.g. pushes up with arms, when on tummy).\n" +
                            "Performs a variety of actions with toys and other objects (e.g. Banging objects, throwing/dropping objects, etc.).\n" +
                            "Might start clapping hands.\n" +
                            "Can hold objects with either one or two hands (e.g. holding a bottle to drink).\n" +
                            "Passes an object from one hand to the other with ease.\n" +
                            "Palmar Grasp becomes more sophisticated (will be able to pick an object using only thumb, index and middle finger by 9 months).\n" +
                            "Might begin to develop pincer grip (picking up small items using thumb and first finger).\n" +
                            "Develops ‘two-object’ focus (able to hold and manipulate object while observing the other one).\n" +
                            "Is still developing voluntarily release. Might drop objects rather than keeping them down.\n" +
                            "Tries to leap/pounce on a moving toy.\n" +
                            "At around 8-9 months, starts using furniture to try to stand (still needs help).\n" +
                            "Tries to climb steps by crawling.\n" +
                            "Begins teething - usually starting with the two centre front teeth in the lower jaw, then the two centre front teeth in the upper jaw."));
            // Socio-emotional section for index 2, with eleven items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Prefers having the mother/primary caregiver around over others.\n" +
                    "Might start to show a fear of stranger and become clingy to parents (this is normal and fades away gradually).\n" +
                    "Becomes upset when parent/caregiver leaves.\n" +
                    "Might have a special/different smile for familiar adults.\n" +
                    "Might smile at their own image in a mirror.\n" +
                    "Might be fussy or cry to changes in emotions or looks of others.\n" +
                    "Likes to play with adults, especially parents and shows excitement for the same.\n" +
                    "Waves ‘goodbye’.\n" +
                    "Starts to develop likes/dislikes (e.g. foods, toys, etc.).\n" +
                    "Might become protective/possessive of their own things (e.g. toys).\n" +
                    "Might engage in attention-seeking behaviours (e.g. making snorting sounds)."));
            // Language section for index 2, with seven items. The curly quotes around the vowel
            // sounds are characters inside the string, not Java string delimiters.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Responds to hearing sounds (e.g. a telephone ringing).\n" +
                            "Tries to Imitate speech sounds.\n" +
                            "Uses sounds/gestures to communicate (e.g. Holds out arms to be picked up and held, points to something).\n" +
                            "Uses vowel sounds together when babbling (“ah,” “eh,” “oh”).\n" +
                            "Makes various vowel sounds, especially “o” and “u”.\n" +
                            "Enjoys taking turns with a parent while making sounds.\n" +
                            "Begins to make two syllable sounds (e.g. ma-ma, ba-ba, da-da) but not necessarily with meaning."));
            // Fifth section for index 2, with five feeding and sleeping items.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Shows a readiness for solid foods (e.g. shows interest in foods others are eating).\n" +
                            "Begins to try solid foods (e.g. banana slices).\n" +
                            "Begins to drink from a cup (held by a caregiver).\n" +
                            "Has around 2-3 naps a day, for about one to two hours each.\n" +
                            "Might wake up while sleeping at night, and cry."));
        }
        else if(selected==3) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Is highly curious and explores objects in different ways (e.g. touching, shaking, banging, pushing, throwing, dropping, etc.)\n" +
                            "Imitates gestures/actions.\n" +
                            "Begins to use objects correctly (e.g. drinking from a glass, brushing teeth, using a phone).\n" +
                            "Observes the path of an object as it falls.\n" +
                            "Plays peek-a-boo.\n" +
                            "Recognizes familiar people, objects or pictures in books (e.g. may point to a cat when asked “Where is the cat?”).\n" +
                            "Becomes more aware of themself as a separate being.\n" +
                            "Might point to a few body parts, when asked.\n" +
                            "Starts developing problem-solving abilities (e.g. uses a stick to drag a toy).\n" +
                            "Experiments with action and reaction e.g.- opens and closes the door, window.\n" +
                            "Shows signs of better memory (e.g. remembering details of something done a few minutes before)."));
            // Physical section for index 3, with fifteen items.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Gets into a sitting position without help.\n" +
                            "Crawls or bum shuffles easily.\n" +
                            "Uses support (e.g. furniture) to pull themself up to stand.\n" +
                            "Might begin to stand on their own without support (by 12 months).\n" +
                            "Begins to cruise - walking while holding onto furniture or an adult’s hands.\n" +
                            "Might take two or three steps without support.\n" +
                            "Might begin to climb stairs or furniture.\n" +
                            "Can sit back down from standing position.\n" +
                            "Puts in and takes out objects from a container.\n" +
                            "Uses pincer grip (using tips of the thumb and first finger) to picks up small items (e.g. cereal, beads, etc.).\n" +
                            "Moves things smoothly from one hand to the other.\n" +
                            "Uses both hands separately (e.g. picks up a block with one and a toy with the other).\n" +
                            "Voluntary release is more refined (e.g. can put objects into a box).\n" +
                            "Turns pages in a book (many at a time).\n" +
                            "New teeth keep emerging; they may have 4-6 teeth by the time they turn 1."));
            // Socio-emotional section for index 3, with ten items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Shows preference for things or people (e.g. May have a favourite toy).\n" +
                    "Might still show signs of stranger- or separation- anxiety (e.g. might cry when a parent leaves).\n" +
                    "Engages in imitation/copy play (imitates people).\n" +
                    "Continues to prefer mother and/or regular caregiver over others.\n" +
                    "Displays more emotions like affection, anger, frustration, joy or fear (e.g. might give hugs/kisses/cuddles to show affection).\n" +
                    "Becomes a little cooperative while changing/dressing (e.g. holds out arms to help when being dressed).\n" +
                    "Observes parents’ responses to their behaviour during feeding and/or play.\n" +
                    "Enjoys playing games with and showing toys to familiar adults.\n" +
                    "Begins to show guilt if they do something wrong.\n" +
                    "Tries to do things that will please people especially parents; tries to avoid disapproval."));
            // Language section for index 3, with nine items.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Pays more attention to speech.\n" +
                            "Looks at a person who calls their name.\n" +
                            "Begins to understand simple questions or instructions(e.g., “Where is the ball?” “Put the ball down\n" +
                            "Communicates using simple gestures (e.g. shaking head for “no”; waving “bye-bye”).\n" +
                            "Tries to talk/communicate by combining sounds together (e.g. dada abee dama).\n" +
                            "Engages in conversation-like communication with parents/adults (e.g. takes turns making sounds with an adult).\n" +
                            "Uses exclamations such as “uh-oh!”\n" +
                            "Shows an interest in simple picture books.\n" +
                            "Might begin to says “da-da” and “ma-ma” (knowing who they are)."));
            // Closes index 3 with five feeding and sleeping items.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Shows interest/disinterest in foods (e.g. keeping the mouth open/closed or turning away).\n" +
                            "Swallows semi-solid foods.\n" +
                            "Feeds themself finger-foods e.g. carrot sticks or banana slices.\n" +
                            "Drinks from a cup with a handle on their own.\n" +
                            "Sleeps for up to 12 hours at night without feeding (takes about two naps during the day)."));

        }
        else if(selected==4) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Copies gestures.\n" +
                            "Continues to explore things in various ways.\n" +
                            "Has a better understanding of object permanence - finds hidden objects easily. \n" +
                            "Has a better understanding of cause-and-effect relationship.\n" +
                            "The ability to remember is improving.\n" +
                            "Recognizes or knows familiar people and associates them to their names.\n" +
                            "Looks and points at the right object or picture, when named (e.g. ball, car, body parts - nose, hair, eyes, etc.).\n" +
                            "Begins to understand what certain objects are used for (e.g. comb - combing hair, broom - sweeping the floor, etc.).\n" +
                            "Like to experiment while playing (e.g. what happens if I put a toy inside the water bucket?)\n" +
                            "Begins to use trial and error while playing to solve problems (eg- tries on various lids for a bottle/container till they find the right one).\n" +
                            "Might begin to use mental representations while playing (e.g. using a comb to ‘talk on a telephone’, etc.).\n" +
                            "States preferences when given choices e.g. chooses from various candies.\n" +
                            "Understands simple one-step questions and instructions like “Where is the ball?” (by 18 months).\n" +
                            "Understands simple two-step questions and instructions like “Pick up the ball and put it in the box.” (by 24 months).\n" +
                            "Begins to develop an understanding of similarities and differences - might be able to group items by shape, primary colours, etc.\n" +
                            "Begins to develop a basic understanding of certain concepts like size, day and night, one and many, etc.\n" +
                            "Begins to become aware of daily routine activities like bathing, naptime, feed time, etc.\n" +
                            "Recognizes self when looking in the mirror.\n" +
                            "Has some basic understanding of spatial awareness (e.g. up-down, above-below, inside-outside).\n" +
                            "Attention span can range from 2-3 minutes (16-19 mths) to 3-6 minutes (by 2 yrs) (Keeps increasing with age and might require adult assistance to stay focused)."));
            // Index 4's physical body has twenty-five items. The nine items after "Engages in
            // various fine motor activities like:" are plain lines at the same level as the rest.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Sits without assistance (begins to sit on a small chair or stool).\n" +
                            "Cruises - uses the support of something/someone (e.g. furniture) to walk. \n" +
                            "Begins to stand on their own.\n" +
                            "Might take a few steps without support.\n" +
                            "Begins walking, unassisted, by 15-18 months (begins running shortly, thereafter).\n" +
                            "Running skills improve by 22 months but may still face difficulty stopping suddenly.\n" +
                            "Begins to integrate other actions/movements while walking (e.g- stopping, squatting and standing, stopping and waving goodbye).\n" +
                            "Begins to climb stairs while holding on for support (uses 2 feet on each step).\n" +
                            "Might be able to walk backwards, a few steps.\n" +
                            "Starts moving/shaking/dancing to music.\n" +
                            "Jumps down from a low height.\n" +
                            "Kicks a ball (not very accurately).\n" +
                            "Plays ‘roll the ball’ (but rolls the ball with moderate accuracy).\n" +
                            "Enjoys playing with push and pull toys.\n" +
                            "Uses index (pointer) finger to poke and point.\n" +
                            "Engages in various fine motor activities like:\n" +
                            "Holding various things like spoons, blocks, etc. (might build 3-4 block towers)\n" +
                            "Turning pages in a book more efficiently (2-3 pages at a time).\n" +
                            "Putting on and taking off lids from containers (if not too tight).\n" +
                            "Throwing a ball overhand.\n" +
                            "Tearing a piece of paper.\n" +
                            "Stringing beads with medium sized holes onto a stick/sturdy wire.\n" +
                            "Scribbling with crayons or pencils (may copy a straight line drawn).\n" +
                            "Uses entire arm, when drawing or painting on a large surface.\n" +
                            "Might undress simple clothes like clothes without buttons or zippers (e.g. pulling down pants with elastic waistband)."));
            // Socio-emotional section for index 4, with seventeen items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Still remains shy or nervous with strangers.\n" +
                    "Cries when the parent/primary caregiver leaves and can be clingy when they return.\n" +
                    "Has a favourite thing/toy/person, etc.\n" +
                    "Repeats sounds or actions to get attention.\n" +
                    "Shows a range of emotions (e.g. fear, joy, impatience, frustrations, displeasure, anger, pride, etc.) and related behaviour (e.g. laughter, temper tantrums, etc.)\n" +
                    "Identifies their own face in the mirror.\n" +
                    "Asserts their wants/desires by saying “no” more frequently.\n" +
                    "Might laugh along with other people as a way to be accepted.\n" +
                    "Might use a blanket or soft toy to feel secure (in the absence of the parent).\n" +
                    "Tries to show independence by using ‘mine’, ‘I want’ or ‘I do’ while interacting with others.\n" +
                    "Begins to engage in more socio-dramatic play (e.g. feeding a doll, cooking food, talking over the telephone).\n" +
                    "Might initiate a few games like ‘roll/pass the ball’ with familiar adults.\n" +
                    "Might begin to engage in parallel play (playing alongside others without interacting with them) by the time they are 2 years old.\n" +
                    "Shares more willingly with adults rather than children.\n" +
                    "Begins to understand basic courtesies like ‘thank you’.\n" +
                    "Has a desire to do things independently but lacks the ability to do so.\n" +
                    "Enjoys doing simple tasks to ‘help’ adults (e.g. picking up shoes and putting them on the shoe-rack)."));
            // The two U+00A0 escapes in this body are no-break space characters. A TextView will
            // not break a line at them, so the words on either side stay together.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Continues to babble while developing vocabulary.\n" +
                            "Picks up on clues like shaking head for “no” \u00a0\u00a0or waving for “bye-bye”.\n" +
                            "Understands and responds to simple spoken words/sentences (e.g. Give mama the ball) by 18 months.\n" +
                            "Combines words and body language to make themself better understood e.g.\n" +
                            "Imitates various noises/sounds like animal sounds.\n" +
                            "Begins to use a modulate tone while talking to make sounds more speech-like.\n" +
                            "Tries to say the names of frequently seen people (e.g. mama, dada, nana, etc.)\n" +
                            "Begins to use the words ‘yes’ and ‘no’ with purpose.\n" +
                            "Picks up/learns a new word almost every other day by 18 months (Might know more words than they can say).\n" +
                            "By 1 year, says 4-6 simple words.\n" +
                            "By 18 months, 10 to 15 words.\n" +
                            "By 2 years, about 100 or more words.\n" +
                            "Begins using simple two-word sentences (e.g. “Mommy go”) by 18 to 24 months.\n" +
                            "Might begin asking questions like “What is … ?” by 2 years.\n" +
                            "Shows an enthusiasm to communicate.\n" +
                            "Vocabulary keeps expanding with exposure to more words.\n" +
                            "Pronunciation is still not clear and might need translation for outsiders.\n" +
                            "Begin to imitate words immediately after hearing them."));
            // Closes index 4 with four feeding and sleeping items.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Feeds self with fingers and spoon.\n" +
                            "Drinks from a cup more proficiently and without help.\n" +
                            "Might take an afternoon nap.\n" +
                            "Tends to sleep for 10 to 12 hours at night, peacefully."));
        }
        else if(selected==5) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Continues to explore through trial and error and experiment-based play.\n" +
                            "Engages in play or activities that require problem-solving (e.g. building a tower with 4 or more blocks, stacking blocks of decreasing sizes into one another, solving puzzles with 4-8 pieces).\n" +
                            "Gets better at sorting objects by shapes, colours, etc.\n" +
                            "Attention span improves gradually (5-8 minutes). Begins to develop the ability to shift focus from one area to another and back again. \n" +
                            "Displays a stronger memory (e.g. completes words/sentences in familiar rhymes/stories).\n" +
                            "Understands and follows simple two-step instructions such as “Pick up your shoes and put them in the rack.”\n" +
                            "Identifies familiar things in a picture book (e.g. cat, bird, or bus).\n" +
                            "Begins to use mental representations (a toy to represent another object) e.g. a block/comb as a phone.\n" +
                            "Understands ownership and knows what is “Mine”.\n" +
                            "Knows, and can say their name, age and gender (boy or girl).\n" +
                            "Counts up to three objects and can go up to five by the end of 2 years.\n" +
                            "Begins to understand and carry out simple addition and subtraction with the numbers \"one\" and \"two\".\n" +
                            "Begins to recognize patterns (e.g. daily routines)."));
            // Physical section for index 5, with fifteen items.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Begins to stand on tiptoe.\n" +
                            "Walks and runs efficiently.\n" +
                            "Climbs without assistance (up and down stairs, onto and down from furniture, on playground equipment, etc.)\n" +
                            "Might jump, but not very well.\n" +
                            "Stands on one foot, just for a few seconds.\n" +
                            "Begins to perform more actions (e.g. throwing, kicking and catching balls.\n" +
                            "Begins to ride a tricycle.\n" +
                            "Displays improved fine motor abilities (e.g. flexing wrist to turn/twist door knobs/lids, squeeze and pound clay, etc.)\n" +
                            "Draws or copies straight lines and circles (not perfectly).\n" +
                            "By 3 years, builds a tower of 10 blocks.\n" +
                            "Displays hand-dominance (using one hand over another) by 3 years old.\n" +
                            "Turns pages in a book, one at a time.\n" +
                            "Develops good ‘thumb and finger’ control.\n" +
                            "By 3 years, all 20 teeth emerge.\n" +
                            "Begins to develop bladder and bowel control."));
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Exhibits more independence.\n" +
                    "Displays defiant behaviour (doing what they have been told not to).\n" +
                    "Says “no” more often.\n" +
                    "Temper tantrums might be quite common, mostly due to an inability to control/manage emotions.\n" +
                    "Gets involved in dressing and undressing self.\n" +
                    "Shows aggressive behaviour when involved in conflict situations.nBegins to label feelings that they may recognize in themselves or others.\n" +
                    "Uses comforting objects like a teddy bear, blankets, pillow, etc.\n" +
                    "Imitates others, especially adults and older children.\n" +
                    "Shows excitement when they are with other children.\n" +
                    "Begins, or continues, to engage in parallel play (i.e. playing alongside others without interacting).\n" +
                    "Does not understand the concept of sharing yet. Might grab things they want from others, as a result."));
            // The backslash-escaped quotes put straight double quotes inside the Java string
            // literal. The same body also uses curly quotes, which need no escaping.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Points to objects or pictures that are named.\n" +
                            "Speaks in sentences of about 2 to 4 words.\n" +
                            "Comprehends simple instructions, and simple explanations to questions.\n" +
                            "Repeats words overheard in conversations.\n" +
                            "Due to curiosity, asks many “why,\" \"what\" and \"how\" questions.\n" +
                            "Uses about 200 to 300 words which can increase to over 500 words by the time they turn 3.\n" +
                            "Names familiar things like a few body parts, animals, people, etc.\n" +
                            "Pronunciations are improving but might still need translation for outsiders.\n" +
                            "Pretends to read from familiar books.\n" +
                            "Might sing the A-B-C song, but without knowing the meaning.\n" +
                            "Might attempt to write the first letter of their name.\n" +
                            "Scribbles a lot."));
            // Closes index 5 with five feeding and sleeping items.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Drinks through a straw.\n" +
                            "Might show a great decrease in appetite.\n" +
                            "Might still take a 1-2 hour nap in the afternoon.\n" +
                            "Might sleep for 10 to 12 hours in the night.\n" +
                            "Might play up or refuse to go to sleep when it’s ready for bedtime."));

        }
        else if(selected==6) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Begins to engage in more complex play (e.g. toys having buttons, levers, and moving parts, board or card games).\n" +
                            "Continues to engage in make-believe play with dolls, toys, animals, and people.\n" +
                            "Often finds it difficult to differentiate between real and imaginary. \n" +
                            "Solves puzzles with 3 or 4 pieces and can move to 8 piece puzzles as the year progresses.\n" +
                            "Builds towers with 6 blocks or more.\n" +
                            "Understands what it means ‘to count’ and counts up to 5. Might count up to 10 by 4 years of age.\n" +
                            "Begins to recognize written numerals \"0\" to \"9\".\n" +
                            "Begins to use one to one correspondence i.e. while counting items in a group, will be able to use one number word to tell how many are there (e.g. “1, 2, 3, 4” - \u00a0“4” candies).\n" +
                            "Begins to develop some understanding of time (e.g. after day, there is night).\n" +
                            "Understands the concepts of ‘big’ and ‘small’, ‘same’ and ‘different’.\n" +
                            "Classifies and sorts objects based on any one characteristic at a time (e.g. “all the red blocks” or “all the circles”).\n" +
                            "Begins to copy shapes, capital letters, etc.\n" +
                            "Tries to draw human figures (might include a big head/face, straight body and stick limbs).\n" +
                            "Tries to predict things that will happen (e.g. might say what they think is going to happen next in a story).\n" +
                            "Memory improves (e.g. Remembers certain events, parts of a story, etc.)\n" +
                            "Says full name and age.\n" +
                            "Has a better attention span; concentrates on a task for about 8-10 minutes, as long as it is interesting."));
            // Second section for index 6. As in every branch, Physical comes right after
            // Cognitive.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Gains better control over gross motor abilities like running, climbing, jumping, riding a tricycle, etc. (jumping might still be a little difficult).\n" +
                            "Stands on tip-toes.\n" +
                            "Gets better at rolling, bouncing, throwing and catching, although catching still can be difficult.\n" +
                            "Finger dexterity improves and allowing them to hold and manipulate objects better (e.g. using tools like scissors, holding crayons with fingers rather than fists, shaping clay into balls, snakes, etc.)\n" +
                            "Washes and dries hands on little to no support.\n" +
                            "Stacks up to 10 blocks.\n" +
                            "Continues to turn one page of a book at a time.\n" +
                            "Unscrews and screws on lids on jars and turns doorknobs more easily.\n" +
                            "Draws a human figure with 2 to 4 body parts.\n" +
                            "Easily draws straight lines and copies shapes like circles, squares, etc.\n" +
                            "Dresses and undresses self without assistance (except for buttons and laces).\n" +
                            "Feeds self well, using a spoon.\n" +
                            "Feeds self well, using a spoon.\n" +
                            "Has all 20 primary teeth (“baby teeth”).\n" +
                            "Has a vision close to 20/20.\n" +
                            "Gains control over bladder and bowel movements (some might still be developing control)."));
            // Socio-emotional section for index 6, with sixteen items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Imitates friends and adults.\n" +
                    "Displays a broader range of emotions.\n" +
                    "Begins to separate from parents easily.\n" +
                    "Talks about likes and interests.\n" +
                    "Has fewer episodes of temper tantrums.\n" +
                    "Begins to express feelings in a socially acceptable manner.\n" +
                    "Begins to recognize the causes of feelings.\n" +
                    "Understands the idea of “mine” and “his” or “hers”.\n" +
                    "Might get upset if there are major changes in routine.\n" +
                    "Might display a fear of things like the dark, monsters under the bed, etc.\n" +
                    "Learns to take turns in games.\n" +
                    "Shows genuine affection or concern for friends (without prompting).\n" +
                    "Can get very creative with make-believe play.\n" +
                    "Enjoys playing with other children rather than alone.\n" +
                    "Shows cooperation when with other children.\n" +
                    "Seeks adult assistance in case of conflicts."));
            // Language section for index 6, with fifteen items.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Says their first name, age, and gender (boy/girl).\n" +
                            "Names friends.\n" +
                            "Begins to use pronouns like “I,” “me,” “he”, “she”, “we,” and “you”.\n" +
                            "Begins to use plurals (cats, dogs, etc.)\n" +
                            "Uses 2-3 sentences while engaging in conversation.\n" +
                            "Recites or sings simple rhymes or songs from memory.\n" +
                            "Tries to tell stories. \n" +
                            "Continues to build vocabulary and can say around 500-900 words.\n" +
                            "Speech becomes more clear and can be understood by others.\n" +
                            "Begins to use words like “please”, “thank you”, etc.\n" +
                            "Often uses their own name to refer to themself.\n" +
                            "Begins to initiate conversations.\n" +
                            "Begins to learn letters (will know to speak rather than read letter).\n" +
                            "Begins to make letter-like scribbles, might join them to make mock words.\n" +
                            "Might ask adults to write down what they dictate."));
            // The feeding section for index 6 is a single item with no newline, so its body
            // displays as one block of text.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Might have a total of 11-13 hours sleep include an afternoon nap (approx. 1-2 hours) (This usually remains consistent throughout the preschool phase and decreases as they get ready for school)"));

        }
        else if(selected==7) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Can follow 2-3 simple instructions given together. \n" +
                            "Understands the concept of real and imaginary by engaging in hands-on learning.\n" +
                            "Strongly believes that his or her own thoughts can make things happen\n" +
                            "Builds towers with 10 blocks or more\n" +
                            "Begins to copy more shapes and might even match or group similar shapes together\n" +
                            "Begins to count up to 10 and some might count up to 20\n" +
                            "Might be able to do simple calculation (e.g. 3+1=4)\n" +
                            "Begins to develop a better understanding of time (e.g. knows routines of a day). Might still get confused with ‘today’, ‘tomorrow’ and ‘yesterday’.\n" +
                            "Begin to understand more concepts like ‘short’, ‘tall’, ‘fast’, ‘slow’, ‘heavy’, ‘light’, etc.\n" +
                            "Begins to draws a person better - might include more body parts\n" +
                            "Might obey rules without actually understanding what is right or wrong\n" +
                            "Begins to learn more about self, like address (if it taught).\n" +
                            "May engage in simple experimentation, comparing attributes of objects like size or weight, in order to learn more about them. (e.g. might squeeze two toys to see if they are hard or soft)\n" +
                            "Still finds it difficult to differentiate between fantasy and reality.\n" +
                            "Attention span increases; the ability to concentrate on an activity ranges from 10-15 minutes, depending on how engaging or interesting the activity is."));
            // Physical section for index 7, with thirteen items. One of them holds two sentences
            // joined without a newline, so they appear as one item.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Becomes efficient in movements such as walking, climbing, jumping, hopping, skipping, etc. Climbs up and down the stairs without support, one foot at a time.\n" +
                            "Might be able to skip on one foot.\n" +
                            "Might be able to stand on one foot for about 4-5 seconds, maybe longer.\n" +
                            "Develops better control over movements like throwing, bouncing, kicking, etc.\n" +
                            "Develops better motor coordination (e.g. running and kicking a ball)\n" +
                            "Begins to play on a swing, by themself.\n" +
                            "Might begin to ride a tricycle with training wheels (wheels at the side).Hand-dominance is established (clearly prefers one hand over the other to do things).\n" +
                            "Uses a spoon or fork. \n" +
                            "Begins to develop better control of tools (e.g. cuts on a line using a child-friendly scissor).\n" +
                            "Begins to develop dynamic tripod grip begins to develop (using thumb, index and middle finger to hold a pencil/crayon).\n" +
                            "Drawing skills are improving, seem more understandable to others.\n" +
                            "Engages in self-care activities (e.g. dressing, brushing teeth, etc.) without assistance. Needs assistance with things like tying laces, tying hair, etc.\n"+
                            "Begins to use the toilet on their own (might still have episodes of bedwetting in the night, though)."));
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Enjoys doing or trying out new things.\n" +
                    "Is still learning about what causes feelings and that others may not feel the same way about things.\n" +
                    "Enjoying singing, dancing, and acting.\n" +
                    "Might have mood swings and show aggressive behaviour.\n" +
                    "Might have an imaginary friend.\n" +
                    "Shows a desire to be more independent, might try to do things on their own.\n" +
                    "Might still have fears (e.g. of ghosts/monsters).\n" +
                    "\n" +"Begins to agree with rules,\n"+
                    "Might try to please friends.\n" +
                    "Begins to become cooperative, although can still be very demanding at times.\n" +
                    "Does not usually like to share.\n" +
                    "Engages in make-believe play (e.g. playing doctor).\n" +
                    "Shows a curiosity for the body and might be found observing own or other’s bodies (e.g. looking at genitals).\n" +
                    "Develops gender identity and take up gender-roles while playing (e.g. boy becomes the father).\n" +
                    "Might fight with siblings, if any"));
            // Language is the last section appended for index 7. This branch has no feeding and
            // sleeping call, so after a tap on txtFourFive listAns holds four entries and the
            // adapter shows four rows.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Mostly speaks clearly, might still have trouble pronouncing certain sounds (e.g. might use ‘th’ for ‘s’).\n" +
                            "Has a vast vocabulary which continues to expand (usually knows more words than they speak).\n" +
                            "Speaks in 5-6 word sentences. Might begin to use complex or compound sentences. (e.g. “We went to the fair and ate ice-cream.”)\n" +
                            "Begins to develop and apply grammar rules while speaking (this is in their mother tongue or first language).\n" +
                            "Narrates a simple story using full sentences.\n" +
                            "Asks a lot of questions.\n" +
                            "Might use “bad” words (if they have heard it being used, especially by close people).\n" +
                            "Begins to recognize many letters.\n" +
                            "Begins to develop phonic awareness (e.g. ‘A’ says ‘a’ as in apple).\n" +
                            "Shows a desire to understand text (e.g. asks what is written on the side of a bus).\n" +
                            "Might take an interest in reading books.\n" +
                            "Traces letters they are familiar with.\n" +
                            "Tries to write letters they know.\n" +
                            "Begins to make letter-like scribbles, might join them to make mock words.\n"+
                            "Understands that letters (in the English language) have upper and lower case (If exposed to English text)."));

        }
        else if(selected==8) {

            //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Becomes more curious to gather information about real facts of the world.\n" +
                            "Counts up to 20. Might even count up to 50 or more, later on.\n" +
                            "Reads and recognizes the numbers 0-9 and go up to reading ‘20’ as the year progresses.\n" +
                            "Begins to recognize letters.\n" +
                            "Recognizes shapes and, maybe, some of their variations (e.g. an isosceles vs an equilateral triangle)\n" +
                            "Begins to understand concepts like more and less, greater than/lesser than/equal to, etc.\n" +
                            "Might solve puzzles with pieces that are smaller and more in number.\n" +
                            "Develops a better understanding of time (e.g. might begin to name a few days of the week). They are still learning about months and seasons.\n"+
                            "Knows some of the things that are used on a daily basis (e.g. clothes, money and food)\n" +
                            "Knows or remembers their own address and phone number (if taught to them)\n" +
                            "Copies a few shapes, letters and numbers (might not be accurate)\n" +
                            "Engages in simple scientific investigations i.e. begins to observe, compare, identify patterns, etc.\n" +
                            "Begins to understand that there is a difference between real and imaginary (fantasy and reality)\n" +
                            "Ability to sustain attention improves. Can sit for 10-15 minutes or even more depending on the activity."));
            // Physical section for index 8, with nine items.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Walks backwards easily.\n" +
                            "Might begin to bounce or catch a ball with one hand (when at a small distance).\n" +
                            "Begins to learn to jump rope (skip with a skipping rope).\n" +
                            "Picks up speed while walking, running, jumping, etc.\n" +
                            "Balances on one foot for 8-10 seconds or more.\n" +
                            "Develops improved fine motor skills and hand-eye coordination (e.g. Uses child-friendly scissors well, buttons and unbuttons, clothes, etc.)\n" +
                            "Learns to tie shoelaces (might be able to do this by the end of the year).\n" +
                            "Develops better tripod grip; begins to hold pencils/crayons as adults do.\n" +
                            "Might begin to develop permanent teeth."));
            // Socio-emotional section for index 8, with twelve items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Understands that people react differently to the same situation.\n" +
                    "Becomes more aware of self, especially their own skills and abilities.\n" +
                    "Likes to show others what they can do, especially new skills they have mastered (self-esteem rises as they pick up new skills)\n" +
                    "Can tell what’s real and what’s imaginary.\n" +
                    "Begins to learn to manage negative emotions by themself (e.g. drawing, playing, talking, etc.) (might still need a little bit of assistance).\n" +
                    "Shows sympathetic or empathetic behaviour when they see others in distress.\n" +
                    "Shows more responsible behaviour as compared to 4-year-olds.\n" +
                    "Becomes more cooperative and enjoys playing with others in a group.\n" +
                    "Continues to form more friendships.\n" +
                    "Tries to please friends and may want to be like them.\n" +
                    "Understands and displays good manners.\n" +
                    "As they enter school, they might show an increased attachment to their parents."));
            // Language section for index 8, with thirteen items.
            listAns.add(new AboutUsFaqModel("Language Development",
                    "Has a vast vocabulary which keeps expanding with exposure to newer words.\n" +
                            "Has a better understanding of language and begins to follow multiple commands given together.\n" +
                            "Begins communicating in complex and compound sentences and talks frequently.\n" +
                            "Has very few pronunciation errors.\n" +
                            "Names various colours, shapes, days of the week, months, clothes, food, etc.\n" +
                            "Begins to initiate conversations and maintain the subject of conversation.\n" +
                            "Shares personal experiences (without adult prompting)\n" +
                            "Recognizes and identifies almost all letters.\n" +
                            "Has a better developed phonetic awareness. (e.g. Letter ‘A’ can sound ‘a’ for apple as well as ‘ah’ for ‘arm’).\n" +
                            "Might show more of an interest in reading due to improved text comprehension skills.\n" +
                            "Might identify or read two-three letter words that they have been exposed to frequently (e.g. mom/dad).\n" +
                            "Knows that writing follows left-to-right and top to bottom orientation.\n" +
                            "Begins to write words based on the sounds of the letters (might not always be accurate)."));
            // Closes index 8 with a single-item feeding body that contains one U+00A0 no-break
            // space. listAns then holds five entries.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "As they get ready to begin school (by 6 years), they usually sleep for about 10-11 hours in the night. \u00a0Once they begin school, they may not take afternoon naps but may want to go to sleep earlier."));

        }
    }

    /**
     * Flips the header between VISIBLE and GONE. GONE also removes the header's layout space, so
     * the content below moves up. An INVISIBLE header counts as not visible and is made VISIBLE.
     * txtHeader is bound only in onCreateView, so this must not be called before the view exists.
     */
    public void dropDownDescription() {
        // Checks only for VISIBLE, so exactly two states alternate on repeated calls: VISIBLE,
        // GONE, VISIBLE, and so on.
        if(txtHeader.getVisibility()==View.VISIBLE)
            txtHeader.setVisibility(View.GONE);
        else
            txtHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the five index-0 sections to listAns without clearing it first, so it needs a
     * non-null list and callers that want exactly five rows must clear it beforehand. Calling it
     * twice on an empty list would give ten entries. init meets both conditions by creating and
     * clearing the list before calling it.
     */
    public  void initData(){
          //set data cognitive
            listAns.add(new AboutUsFaqModel("Cognitive Development",
                    "Begins to pay attention to voices \n" +
                            "Looks at faces keenly\n" +
                            "Begins to recognize familiar faces and voices\n" +
                            "Turns around to sounds and familiar voices\n" +
                            "Begins to observe surroundings\n" +
                            "Begins to follow or track things with their eyes\n" +
                            "Begins to follow or track things with their eyes\n" +
                            "Starts to explore the movement of hands\n" +
                            "Shows interest in doing things (e.g. feeding)\n" +
                            "Begins to develop memory (e.g. recognizing faces that are seen regularly)\n" +
                            "Might get startled on hearing a loud noise. On getting startled, they might display the Moro/ Startle reflex where the child might throw their head backwards, stretch and pull their arms back in. "));
            // Second of the five starting sections, with the same sixteen physical items as the
            // index-0 branch of dataAccordingMonthYear.
            listAns.add(new AboutUsFaqModel("Physical Development",
                    "Head and neck need support when lifted up, up to the first month.\n" +
                            "After the first month, begins to hold the head steady when carried.\n" +
                            "When on the tummy, begins to lift head and push up. Holds head up for a few seconds by 2 months\n" +
                            "Begins to turn head to either side, when lying on their stomach\n" +
                            "Brings hands to the mouth.\n" +
                            "Brings both hands together at the centre or midline of the body\n" +
                            "Opens and closes hands.\n" +
                            "Displays Palmar Grasp Reflex where they close their fist if something small is placed in their palm (e.g. finger or small toy)\n" +
                            "Makes smoother movements with arms and legs.\n" +
                            "Eyes might appear crossed sometimes.\n" +
                            "Applies pressure when feet touch a sturdy surface.\n" +
                            "Displays basic reflexes:\n" +
                            "Sucking Reflex (the child sucks anything that touches the roof of their mouth)\n" +
                            "Rooting Reflex (Baby turns their head towards anything that strokes their cheeks. This usually turns into voluntary turning of the head by 3-4 weeks)\n" +
                            "Babinski Reflex (Stroking the sole of the foot causes the toes to spread outward)\n" +
                            "Tonic Neck Reflex (When lying on the back, when the head is turned to one side, the arm on that side stretches out and the other arm bends at the elbow. This is also called ‘fencing position’.)"));
            // Third starting section, with eight socio-emotional items.
            listAns.add(new AboutUsFaqModel("Socio-emotional Development", "Begins to look at parent/caregiver.\n" +
                    "Calms down when a parent/caregiver comforts them.\n" +
                    "Enjoys being cuddled and touched.\n" +
                    "Begins to develop a smile at around 5-7 weeks.\n" +
                    "Smiles when they see a familiar face.\n" +
                    "Starts to laugh at around 2 months.\n" +
                    "Might try to calm themselves briefly by sucking on hand.\n" +
                    "Tries to imitate some facial expressions."));
            // Fourth starting section. Its body ends with a newline character, the same as the
            // matching entry appended for index 0.
            listAns.add(new AboutUsFaqModel("Language Developmen",
                    "Cries to communicate and has a different cry for various needs (e.g. hunger, change of diaper, fatigue, etc.)\n" +
                            "Begins to make or imitate a variety of sounds (e.g., coos, gurgles)\n"));
            // Fifth starting section. If listAns was empty before the call, it now holds five
            // entries.
            listAns.add(new AboutUsFaqModel("Feeding and Sleeping Information",
                    "Feeds about 8-12 times a day.\n" +
                            "Attaches well onto the nipple to suck and feeds in a ‘suck - swallow - breathe’ pattern.\n" +
                            "Sleeps for a significant part of the day (about 16-20 hours).\n"));

    }

    /**
     * Called through the CallBack interface, which FaqAdapter holds after setCallBack(this) in
     * initRecycleMileStone. The body is empty, so nothing in this fragment responds to the
     * position it receives.
     */
    @Override
    public void CallBack(int position) {

    }
}
