/*
 * Shows a fixed information screen about children's stages of play. It has a header paragraph
 * rendered from HTML and a vertical list of six stage entries, each a title with a description.
 * onCreateView inflates the layout, renders the header, then calls init, which fills the entry
 * list once through initData and hands it to a FaqAdapter in initRecycle. The entry list is a
 * field, so a view rebuilt on the same fragment instance reuses it instead of adding the six
 * entries again. dropDownDescription lets a caller hide or reveal the header.
 */
package com.syremex.mvvm.view.ui.fragments;

import android.os.Bundle;
import android.text.Html;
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
import com.syremex.models.StagesPlayModel;
import com.syremex.mvvm.view.ui.adapter.FaqAdapter;
import com.syremex.mvvm.view.ui.adapter.StagesPlayExpandableAdapter;
import com.syremex.network.CallBack;

import java.util.ArrayList;

/**
 * The fragment passes itself to FaqAdapter as its CallBack receiver in initRecycle, so the adapter
 * calls back into CallBack(int).
 */
public class StagesPlayFragment extends Fragment implements CallBack {

    private RecyclerView rvStagesofPlay;
    private ArrayList<StagesPlayModel> mList = new ArrayList<>();
    private ExpandableListView expListView;

    /**
     * Backing list for the recycler. It is created lazily in init and kept for the life of the
     * fragment instance, so the six entries are added only once.
     */
    private ArrayList<AboutUsFaqModel> listAns;
    private TextView txtHeader;
    /**
     * The bold, italic and line-break tags in this text only take effect because onCreateView
     * passes it through Html.fromHtml instead of setting it as plain text.
     */
    private static final String HEADER_CONTENT = "<b><i>Play is the highest form of Research\u2019 -Albert Einstein.</i></b></br><br>Play allows children to believe that they are capable of everything. Mildred Parten\u00a0(1932) did a research on the development of social play in children and discovered that the way a child plays allows us to determine the social skills in them.<br>Play helps in development of motor skills, sharpening of senses, expression of emotions, social values like taking turns, being flexible, cognitive abilities like ordering, sequencing, concentrating and many more.<br>Mildred Parten put forth various stages of play that a child engages in as they grow. She also found out that, once the child has developed the ability to participate in a particular stage of play, he/she might try different combinations and variations in that stage or the earlier stage throughout the span of play.<br>Below mentioned are various stages of play that children tend to engage in:";
    private FaqAdapter aboutUsFaqAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here too would add it twice.
        View v = inflater.inflate(R.layout.fragment_stages_play, container, false);


        txtHeader = v.findViewById(R.id.txt_StagesPlayFragment);
        txtHeader.setText(Html.fromHtml(HEADER_CONTENT));

        // The recycler must be found before init runs, because initRecycle sets its layout manager
        // and adapter directly.
        rvStagesofPlay = v.findViewById(R.id.rvStagesofPlay);
        init();

        return v;
    }


    /**
     * The list must exist and be filled before initRecycle hands it to the adapter. On the first
     * call the list is null, is created empty, and gets the six entries. On a later call with the
     * same instance it already holds six, so initData is skipped and only a new adapter is built
     * over the same list.
     */
    private void init() {
        if (listAns == null)
            listAns = new ArrayList<>();
        if (listAns.isEmpty())
            initData();
        initRecycle();
    }

    /**
     * Each call builds a new vertical LinearLayoutManager and FaqAdapter over the current listAns
     * and replaces whatever the recycler had before.
     */
    public void initRecycle() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvStagesofPlay.setLayoutManager(linearLayoutManager);
        aboutUsFaqAdapter = new FaqAdapter(getContext(), listAns);
        aboutUsFaqAdapter.setCallBack(this);
        rvStagesofPlay.setAdapter(aboutUsFaqAdapter);
    }


    /**
     * Appends six title and description pairs in display order. A second call would duplicate
     * every entry, which is why init guards it with isEmpty. Descriptions break lines with \n,
     * unlike the HTML header.
     */
    private void initData() {

        listAns.add(new AboutUsFaqModel("Unoccupied Play (0-2 years)", "In this stage, random movements are made by infants with their arms, legs, hands, etc. They are exploring how their body moves.\nE.g. Taking their toes and putting in the mouth or lifting arms and waving. "));

        listAns.add(new AboutUsFaqModel("Solitary Play (0-2.5 years)", "In this stage, children play independently with the toys without noticing what other children are doing or playing.\nE.g. Playing with a doll or a toy by self or Shaking a rattle."));

        listAns.add(new AboutUsFaqModel("Parallel Play (2.5-3.5 years)", "In this stage, children begin to play side by side with other children, maybe with the similar toys but yet there is little to no interaction.\n \nE.g. Two children may be playing with cars next to each other but might not\u00a0think of a car race or 2 children enjoying on swings side by side but may not interact."));

        listAns.add(new AboutUsFaqModel("Associative Play (3.5-4.5 years)", "In this stage, children start interacting with other children. They start exchanging or lending or borrowing toys. They start asking questions and discussing about what they are making or playing. Instead of being focused on the activity or the object children begin to be more interested in other players.\n" +
                "E.g. Building a tower with blocks or playing on different park equipments like slides and swings together. However, they do not have any rules for playing. "));

        listAns.add(new AboutUsFaqModel("Co-operative Play (4.5-5.5 years)", "This stage is much like associative play. But in this stage, play becomes more goal oriented. Children begin to share ideas and also follow rules and guidelines. They start becoming interested in activity as well as in other children. Children follow common group goals and mostly are in and out of the groups.\n" +
                "E.g. Playing at a doll house or playing with a bat and a ball."));

        listAns.add(new AboutUsFaqModel("Onlooker Play (0+ years)", "In this stage, children begin to observe other children playing but do not join them. This type of play is common in younger children but can be seen at any age and is most prominent between 2 \u00bd \u00a0to 3 \u00bd years of age."));
    }

    /**
     * Builds a model for an expandable list: six group titles in mTitle and six DevelopmentModel
     * children in mContent, matched by index. The titles repeat those in initData, and the two
     * have to be kept in step by hand.
     */
    private void setAdapter() {

        StagesPlayModel stagesPlayModel = new StagesPlayModel();
        ArrayList<String> mListHeader = new ArrayList<>();
        ArrayList<DevelopmentModel> mListContent = new ArrayList<>();

        mListHeader.add("Unoccupied Play (0-2 years)");
        mListHeader.add("Solitary Play (0-2.5 years)");
        mListHeader.add("Parallel Play (2.5-3.5 years)");
        mListHeader.add("Associative Play (3.5-4.5 years)");
        mListHeader.add("Co-operative Play (4.5-5.5 years)");
        mListHeader.add("Onlooker Play (0+ years)");

        stagesPlayModel.setmTitle(mListHeader);

        // Each child gets a one-element skills list, so every group has exactly one child row. The
        // first five hold an empty string and the last holds a single newline.
        ArrayList<String> modelArrayList = new ArrayList<>();
        DevelopmentModel developmentModel = new DevelopmentModel();
        modelArrayList.add("");
        developmentModel.setmSkills(modelArrayList);
        mListContent.add(developmentModel);

        ArrayList<String> model = new ArrayList<>();
        DevelopmentModel dev = new DevelopmentModel();
        model.add("");
        dev.setmSkills(model);
        mListContent.add(dev);

        ArrayList<String> list = new ArrayList<>();
        DevelopmentModel developmentModel1 = new DevelopmentModel();
        list.add("");
        developmentModel1.setmSkills(list);
        mListContent.add(developmentModel1);

        ArrayList<String> listAssociative = new ArrayList<>();
        DevelopmentModel developmentModelAssociative = new DevelopmentModel();
        listAssociative.add("");
        developmentModelAssociative.setmSkills(listAssociative);
        mListContent.add(developmentModelAssociative);

        ArrayList<String> listCoop = new ArrayList<>();
        DevelopmentModel developmentModelCoop = new DevelopmentModel();
        listCoop.add("");
        developmentModelCoop.setmSkills(listCoop);
        mListContent.add(developmentModelCoop);

        ArrayList<String> listOnlooker = new ArrayList<>();
        DevelopmentModel developmentModelOnlooker = new DevelopmentModel();
        listOnlooker.add("\n");
        developmentModelOnlooker.setmSkills(listOnlooker);
        mListContent.add(developmentModelOnlooker);

        stagesPlayModel.setmContent(mListContent);

        // setAdapter is called directly on expListView, so that field must already refer to an
        // ExpandableListView before this runs.
        StagesPlayExpandableAdapter stagesPlayExpandableAdapter = new StagesPlayExpandableAdapter(getActivity(), stagesPlayModel);
        expListView.setAdapter(stagesPlayExpandableAdapter);
    }

    @Override
    public void CallBack(int position) {

    }

    /**
     * VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE. GONE also frees the header's
     * layout space. This only works after onCreateView, because txtHeader is assigned there.
     */
    public void dropDownDescription() {
        if (txtHeader.getVisibility() == View.VISIBLE) {
            txtHeader.setVisibility(View.GONE);
        } else {
            txtHeader.setVisibility(View.VISIBLE);
        }
    }
}
