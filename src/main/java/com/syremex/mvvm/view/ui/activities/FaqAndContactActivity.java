/*
 * Shows a scrolling list of question-and-answer entries and offers a chat link for support.
 * onCreate binds the views and wires the back arrow to the dashboard. It then calls init, which
 * fills mList through initData and hands that same list to FaqAdapter in initRecycle. Last, it
 * wires the contact text to startSupportChat. The activity registers itself as the adapter's
 * CallBack, but its CallBack(int) body is empty, so nothing the adapter reports changes state
 * here. The list must be filled before initRecycle builds the adapter.
 */
package com.syremex.mvvm.view.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.PermissionListener;
import com.syremex.R;
import com.syremex.models.AboutUsFaqModel;
import com.syremex.mvvm.view.ui.adapter.FaqAdapter;
import com.syremex.network.CallBack;

import java.util.ArrayList;

/**
 * Implements CallBack only so it can be passed to FaqAdapter.setCallBack in initRecycle; the
 * single callback method does no work.
 */
public class FaqAndContactActivity extends AppCompatActivity implements CallBack {
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    private static final int REQUEST_PHONE_CALL = 500;
    /**
     * Assigned in onCreate before init runs, because initRecycle sets its layout manager and
     * adapter and would fail on a null view.
     */
    private RecyclerView rvFaq;
    /**
     * Rebuilt on every initRecycle call; the adapter attached to rvFaq is always the most recently
     * created one.
     */
    private FaqAdapter aboutUsFaqAdapter;
    /**
     * Holds the entries in display order; it is created lazily in init and then only appended to,
     * never cleared.
     */
    private ArrayList<AboutUsFaqModel> mList;
    private ImageView btnBackFaq;
    private TextView tvContactFaq;
    private String link = " <a href= 'https://app.example/'> click </a>";

    PermissionListener permissionlistener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null and make the setOnClickListener calls throw.
        setContentView(R.layout.activity_faq_and_contact);

        // These ids must exist in activity_faq_and_contact; a missing id yields null and a crash
        // at the first listener or at initRecycle.
        rvFaq = findViewById(R.id.rvFaq);
        btnBackFaq = findViewById(R.id.ivBackFaq);
        tvContactFaq = findViewById(R.id.tvContactdfaq);

        btnBackFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An existing DashboardActivity is brought to the front rather than stacked
                // again, and this screen is finished so it does not remain in the back stack.
                Intent intent = new Intent(FaqAndContactActivity.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        // Runs after rvFaq is bound, because initRecycle needs it; running it before the
        // findViewById calls would break the adapter setup.
        init();

        // Tapping the contact text is the only path into startSupportChat in this class.
        tvContactFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSupportChat();
            }
        });
    }

    // Opens a WhatsApp chat with the support number through a wa.me link
    private void startSupportChat() {
        // Starts empty and feeds userMsg; neither value reaches the link built below, so the chat
        // opens with no prefilled text.
        String umessage = "";
        try {
            String userMsg = "" + umessage;
            // The number is joined into the link path exactly as written, leading plus sign
            // included, with no formatting or validation.
            String trimToNumner = "+910000000000";
            // ACTION_VIEW on an https link lets the system pick any installed app or browser that
            // handles that address.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The text query parameter is left with no value, so the conversation starts with an
            // empty message box.
            intent.setData(Uri.parse("https://wa.me/" + trimToNumner + "/?text="));
            // If no app can open the link, startActivity throws ActivityNotFoundException, which
            // the catch below absorbs.
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Fills the list and then builds the adapter; the two steps run in this order so the adapter
     * starts with the full list.
     */
    public void init() {
        // Because an existing list is reused rather than replaced, a second init call appends
        // initData's 12 entries again, giving 24 rows with each question shown twice.
        if (mList == null)
            mList = new ArrayList<>();
        // Must come before initRecycle so the adapter is created over a list that already holds
        // every entry.
        initData();
        // Attaches a new adapter each time it runs, replacing whatever adapter rvFaq had before.
        initRecycle();
    }

    /**
     * List order is display order. The answers are HTML fragments (<br> breaks, &#8226; bullets),
     * so whatever shows them has to parse HTML rather than set plain text. Editing an answer means
     * keeping that markup balanced.
     */
    private void initData() {
        // The source line breaks inside the answer do not render, because the pieces are joined
        // into one string; only the <br> tags produce visible breaks, and a pair of them leaves a
        // blank line.
        mList.add(new AboutUsFaqModel("How does the app work?", "&#8226; Download the app and ensure to register yourself and your child with correct information, especially the " +
                "date of birth (DOB) <br>" +
                "&#8226; Based on your child's DOB, we will suggest neuroscience-backed age-appropriate activities and games that you can do with your child using simple household materials offline. <br> <br>" +
                "&#8226; Watch the bite-size video demo of activities & games and then perform with your child<br> <br>" +
                "&#8226; Observe how your child is doing each activity & give feedback via a simple checklist by clicking on “Get Progress Report”. <br> <br>" +
                "&#8226; Get a real-time progress report on your child's development i.e cognitive, socio-emotional, language, physical (fine & gross motor)<br> <br>" +
                "&#8226; Don't worry if your child is not able to meet all the checklists parameters. Repeat the activity till the time your child achieves it all.<br> <br>" +
                "&#8226; We also provide all the resources for the smooth execution of all activities<br> <br>" +
                "&#8226; You can choose activities based on 18 life skills and values from 4 major categories <br> <br>" +
                "&#8226; We also conduct mind shift workshops for kids to foster life skills & growth mindset through complete play way and experiential learning approach.<br> <br>" +
                "&#8226; Watch out for Master class on various parenting topics and on-demand consultation with child development experts "));
        // Paragraphs in this answer are separated by <br><br>, so each renders with one blank line
        // before the next.
        mList.add(new AboutUsFaqModel("How do I track my child’s progress?", "Each activity has a unique checklist that is assessed based on a combination of " +
                "developmental domains (cognitive, physical, language and socio-emotional) and multiple intelligences (musical and naturalistic)." +
                "<br><br>As a parent/caregiver, you need to observe how your child performed the activity and " +
                "share your feedback via a simple checklist by clicking on “Get Progress Report”. <br><br>Our expert-designed" +
                " algorithm will calculate your child’s learning and progress to show your " +
                "child’s development. <br><br>Don't worry if your child is not able to meet all the checklists parameters. Repeat the activity till the time your child archives all."));
        // This answer has no markup, so it renders as one unbroken paragraph however long the text
        // runs.
        mList.add(new AboutUsFaqModel("How will I know if my child is benefitting?", "Each activity contains a checklist that maps your child’s accomplishments in that activity." +
                " This is reflected in the progress chart on your dashboard. If your child has not accomplished certain aspects of the checklist, " +
                "you can do the activity again at another time and complete the checklist." +
                " Every child is unique and may respond differently at different times. It’s not necessary for your child to get things in the first go. "));
        // The question text is also the row title, so a long question like this one wraps over
        // several lines in the list.
        mList.add(new AboutUsFaqModel("My child has already completed an activity. Can I do the activity again and submit the checklist?", "Repetition is key to building a good foundation. We highly recommend performing each activity at least 5-10 times to build strong neural connections. Yes, you can submit the checklist multiple times."));
        // The trailing space inside the question string is part of the stored title and is passed
        // to the adapter unchanged.
        mList.add(new AboutUsFaqModel("Who can use the app? ", "Parents, teachers, and caregivers that wish to contribute to their child’s development can download and use the app."));
        mList.add(new AboutUsFaqModel("I am a parent. How do I let other family members access my child’s progress? ", "Look for the share option next to your child’s profile pic on the home page. Or go to the performance page and you will see a share option. This will allow you to share your child’s unique ID with them. All they have to do is click on the link which will lead them to download the app and once they register themself, the child will be auto-added and they will be able to access and also contribute. "));
        mList.add(new AboutUsFaqModel("What if I have more than one child?", "You can register as many children on Jyppzer as you have. Once you register your 1st child, on the home page, you will see an option to “Add Child” in the top right. The same option is also available under profile settings from the main menu. "));
        mList.add(new AboutUsFaqModel("Can I access the app offline?", "Jyppzer contains activity videos that require an internet connection for online streaming. However, you can download videos to view them offline at a later time."));

        // Prices and activity counts are fixed in this text, so any change in pricing requires
        // editing and shipping this string.
        mList.add(new AboutUsFaqModel("How much does the app cost?", "The app is free to download available on both the Google Play Store as well as the iOS App Store. The free version gives you access to 10-15 activities and a limited progress report. Then we have a premier subscription at Rs. 2,499/- or $34 per year per child. This will give you access to all our exclusive 500+ activities. We also offer complementary parenting masterclasses and kids' workshops from time to time."));
        // The two <br><br> pairs split the answer into three paragraphs: downgrading, the billing
        // cycle, and the contact route.
        mList.add(new AboutUsFaqModel("How do I cancel my subscription?", "Jyppzer offers a free plan for its users. You can downgrade your account from a paid plan to a free plan and all your existing data will continue to remain the same. However, once you downgrade, the features you can access will be restricted as per the free plan. <br><br>If you have subscribed to a yearly plan, you can downgrade at the end of the billing cycle. If you decide to downgrade your subscription in the middle of the subscription period, the amount will be refunded to you on a pro-rata basis.<br><br>If you have any issues w.r.t your subscription, pls email us at support@mail.example and we assure fair resolution at the earliest. "));

        // Plain text with no markup, so it renders as a single line or wrapped paragraph.
        mList.add(new AboutUsFaqModel("Is Jyppzer available in countries outside India?", "Yes, Jyppzer is available in more than 100+ countries. "));
        // The contact address appears only as plain text inside the answer; nothing in this class
        // acts on it.
        mList.add(new AboutUsFaqModel("What if I have queries about my child’s performance or app in general?", "You can always write to us at support@mail.example and our team will get back to you at their earliest."));
    }

    /**
     * Appends a second set of 18 entries to the same mList without clearing it, so running it
     * together with initData would put both sets in one list, ordered by which ran first.
     */
    private void initOldData() {
        // Uses a spaced break pair, "  <br> <br> ", which the HTML renderer collapses into the
        // same blank line as <br><br>.
        mList.add(new AboutUsFaqModel("What is Jyppzer?", "Jyppzer is an edutainment app that promotes the development of life skills, values and other important skills through fun activities and games for children (ages 3-12 years). These skills, though extremely significant, are often neglected in formal school education." + "  <br> <br> We provide age appropriate brain stimulating activities, carefully curated and approved by Early Childhood and Child Development experts, that foster the development of life skills, some of which have been identified and emphasized by the World Health Organization, as well as other significant skills and values that are crucial to dealing with life's demands and challenges."));
        mList.add(new AboutUsFaqModel("What if my child is under 3 years of age?", "Jyppzer also caters to children under 3 years of age with a focus on the child’s general growth and development keeping in mind age-appropriate developmental milestones. These activities are designed to help make routine tasks or practices (bathing, dressing/diaper changing, meal/snack time, etc.) developmentally enriching for your child. This allows Jyppzer to be a one-stop platform for parents seeking to be an active part of their child’s holistic growth and development."));

        // Each step of this answer is split off by a <br> <br> pair, so the steps render as
        // separate short paragraphs.
        mList.add(new AboutUsFaqModel("How does the app work", "Once you have registered your child, you can choose activities based on life skills and values from 4 different categories or choose an activity recommended by us on a daily basis.<br> <br> Watch the activity video/text to understand how to do the activit and how it helps. <br> <br> Check for any materials or prior preparation required, <br>alternatives to the same activity, important notes that you should keep in mind before conducting the activity." + " <br> <br> Once you are ready with everything, click the ‘Perform Now’ button and start the activity." + " <br> <br> Click the ’Finish Task’ button at the end of the activity to get a checklist.<br> <br> Complete the checklist and press ‘submit’.<br> <br> Enter the PIN number to approve the activity authenticity.<br> <br> If you can’t perform an activity immediately, you could schedule it for later."));
        mList.add(new AboutUsFaqModel("How do I track my child’s progress?", "The activities provided are assessed based on a combination of developmental domains (cognitive, physical, language and socio-emotional) and multiple intelligences [(musical and naturalistic) as suggested by Howard Gardner]. These are, then, mapped with the help of a checklist, and presented in the form of a progress chart which you will find on the dashboard to help track your child’s progress." ));
        // Like every entry here, this one is only shown if initOldData actually runs; initData
        // does not include it.
        mList.add(new AboutUsFaqModel("What is PIN?", "The PIN is a 4 digit code/number that only you should have access to. You will be required to use it to approve and verify that an activity has been performed and completed. It is recommended that you do not share this PIN number with anyone else. This allows you to keep a track of, and authenticate, all the activities being performed either by you, by another caregiver or by the child himself/herself."));


        mList.add(new AboutUsFaqModel("Who can use the app?", "Any parent or caregiver that wishes to contribute to their child’s development can download and use the app."));
        // Mixes <br> <br> paragraph breaks into a single string; the trailing note becomes its own
        // paragraph because of the final break pair.
        mList.add(new AboutUsFaqModel("How do I use the app?", "Download the app Sign up using your email ID or social media account.<br> <br>Register your child by providing details such as age/date of birth to generate your child’s Unique ID. You’re done!<br> <br>Now browse through the collection of activities and have fun spending quality time with your child*.<br> <br>Note: Please pay attention to the expert explanation as that would guide you to observe your child’s response or performance in an activity and mark the checklist accordingly."));

        mList.add(new AboutUsFaqModel("What do I need to download the app?", "Jyppzer is available on the Google Play Store as well as on the iOS App Store for free. All you need is an internet connection and a phone with an Android version of (X)or above, to download and use the app."));
        mList.add(new AboutUsFaqModel("I am a parent. How do I let other family members access my child’s progress?", "All you have to do is click on the icon to the top right of your dashboard and click on the share button. This will allow you to share your child’s unique ID with them. All they have to do is download the app and log in with your child’s unique ID."));
        mList.add(new AboutUsFaqModel("I am a caregiver. How do I use the app for my niece/nephew/grandchild, etc.?", "All you have to do is download the app and log in with the child’s unique ID. This unique ID will be available with the child’s parents, if they have already registered their child. If not, you can create a account and register the child and also share the child's unique ID with the parents so they can also contribute to the child's development."));

        mList.add(new AboutUsFaqModel("What if I have more than one child?", "You can register as many children on Jyppzer as you have. Each will be allotted a Unique ID which will help you track each child’s individual progress."));
        mList.add(new AboutUsFaqModel("Can I access the app offline?", "Jyppzer contains activity videos/text that require an internet connection for online streaming. However, you can download videos to view them offline at a later time."));

        mList.add(new AboutUsFaqModel("How much does the app cost?", "The Jyppzer app is currently available for Rs. 999/- PA per child on both the Google Play Store as well as the iOS App Store."));
        mList.add(new AboutUsFaqModel("What do I need to download the app?", "Jyppzer is available on the Google Play Store as well as on the iOS App Store for free. All you need is an internet connection and a phone with an Android version of (X)or above, to download and use the app."));


        mList.add(new AboutUsFaqModel("How will I know if my child is benefiting?", "Each activity contains a checklist that maps your child’s accomplishments in that activity. This is reflected in the progress chart on your dashboard. If your child has not accomplished certain aspects of the checklist, you can do the activity again at another time and complete the checklist. Every child is unique and may respond differently at different times. It’s not necessary for your child to get things in the first go."));
        // The question starts with a space, which stays part of the title text passed to the
        // adapter.
        mList.add(new AboutUsFaqModel(" My child has already completed an activity. Can I do the activity again and submit the checklist?", "You can always repeat activities or even perform variations provided on the activity page. In fact repetition is a key to further sharpen the skills."));

        mList.add(new AboutUsFaqModel("Is Jyppzer available in countries outside India?", "Currently, Jyppzer is available only in India however we will be expanding globally soon."));
        mList.add(new AboutUsFaqModel("What if I have queries about my child’s performance or in general?", "You can always write to us at support@mail.example and our team will get back to you at their earliest."));
    }

    public void initRecycle() {
        // Vertical and not reversed, so index 0 of mList is drawn at the top and later entries
        // follow downward.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FaqAndContactActivity.this, LinearLayoutManager.VERTICAL, false);
        rvFaq.setLayoutManager(linearLayoutManager);
        // The adapter receives the same list object that initData filled, and the activity as its
        // context.
        aboutUsFaqAdapter = new FaqAdapter(FaqAndContactActivity.this, mList);
        // The listener is set before the adapter is attached, so it is already in place when the
        // first rows are drawn.
        aboutUsFaqAdapter.setCallBack(FaqAndContactActivity.this);
        // Attaching the adapter is what makes the rows appear; until then rvFaq shows nothing.
        rvFaq.setAdapter(aboutUsFaqAdapter);
    }

    /**
     * The reported position is discarded and no field changes, so any visible response to a row
     * tap has to come from the adapter itself.
     */
    @Override
    public void CallBack(int position) {

    }
}
