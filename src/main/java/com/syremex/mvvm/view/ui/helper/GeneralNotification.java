/*
 * Schedules a parent's reminder notifications as exact wake-up alarms, each of which broadcasts an
 * Intent to NotificationSystem with its text in the MESSAGE extra. setGeneralNotification first
 * stores the child's first name and a him/her pronoun in fields. The numbered Saturday methods and
 * scheduleAtSunday10Am then read those fields when they build their texts, so they must run after
 * it. Every alarm is identified by its PendingIntent request code. Because of FLAG_UPDATE_CURRENT,
 * scheduling a code again replaces the earlier alarm and its extras instead of adding a second
 * one. The two other public methods each schedule a single reminder a few days or minutes ahead
 * under their own codes.
 */
package com.syremex.mvvm.view.ui.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syremex.models.User;
import com.syremex.mvvm.model.response.AllChildResponseModel;

import java.util.Calendar;

/**
 * Holds no alarm state of its own, since the system AlarmManager keeps the alarms. A new instance
 * therefore overwrites alarms set by an earlier one whenever the request codes match.
 */
public class GeneralNotification {

    /**
     * First name from the latest setGeneralNotification call. It is null until then, and string
     * concatenation turns that null into the text "null" inside any message that uses it.
     */
    private String mChildName;
    /**
     * Context used to build every Intent and PendingIntent and to look up the AlarmManager. Any
     * Context works here, not only an activity.
     */
    private Context mActivity;
    /**
     * Pronoun "him" or "her" chosen in setGeneralNotification. Only the week-24 text reads it.
     */
    private String isHerHim;

    /**
     * Only stores the context. Nothing is scheduled until one of the public methods runs.
     */
    public GeneralNotification(Context pActivity) {
        mActivity = pActivity;
    }

    /**
     * Schedules 32 general reminders for one child, with every date measured from the moment of
     * this call. The 20 numbered methods take the even weeks 2 to 40, and the 12
     * scheduleAtSunday10Am calls fill the odd weeks 1 to 23. That gives one alarm a week up to
     * week 23 and one every other week after that. Calling this again recomputes every date from
     * the new current time and overwrites the earlier alarms code by code.
     */
    public void setGeneralNotification(User mGuardian, AllChildResponseModel.UserChild.Child mChild) {
        mChildName = mChild.getFirstName();
        // The test ignores case, so "Male" and "MALE" also give "him", and any other value gives
        // "her". A null gender would throw here, before any alarm is set.
        if (mChild.getGender().equalsIgnoreCase("male")) {
            isHerHim = "him";
        } else {
            isHerHim = "her";
        }

        // The name and pronoun fields must already be set at this point, because each scheduling
        // method reads them when it builds its message.
        scheduleAt2ndSaturday10Am();
        scheduleAt4thSaturday10Am();
        scheduleAt6thSaturday10Am();
        scheduleAt8thSaturday10Am();
        scheduleAt10thSaturday10Am();
        scheduleAt12thSaturday10Am();
        scheduleAt14thSaturday10Am();
        scheduleAt16thSaturday10Am();
        scheduleAt18thSaturday10Am();
        scheduleAt20thSaturday10Am();
        scheduleAt22thSaturday10Am();
        scheduleAt24thSaturday10Am();
        scheduleAt26thSaturday10Am();
        scheduleAt28thSaturday10Am();
        scheduleAt30thSaturday10Am();
        scheduleAt32thSaturday10Am();
        scheduleAt34thSaturday10Am();
        scheduleAt36thSaturday10Am();
        scheduleAt38thSaturday10Am();
        scheduleAt40thSaturday10Am();
        // Four texts rotate every eight weeks: social skills at weeks 1, 9 and 17, decision making
        // at 3, 11 and 19, growth mindset at 5, 13 and 21, and the last at 7, 15 and 23. Each odd
        // week doubles as the request code, so none of these overwrites an even-week alarm above.
        scheduleAtSunday10Am("We’re all social animals. And that’s why we need to develop social skills. Explore our social skills category and help " + mChildName + " develop some of them.", 1);
        scheduleAtSunday10Am("We’re all social animals. And that’s why we need to develop social skills. Explore our social skills category and help " + mChildName + " develop some of them.", 9);
        scheduleAtSunday10Am("We’re all social animals. And that’s why we need to develop social skills. Explore our social skills category and help " + mChildName + " develop some of them.", 17);
        // This text contains no child name, so it does not depend on the fields set above.
        scheduleAtSunday10Am("We all make decisions. Some important, others - not so much. Either way, it helps to make decisions that leave you satisfied. Don’t you think? Explore more. (opens to decision making and social skills) ", 3);
        scheduleAtSunday10Am("We all make decisions. Some important, others - not so much. Either way, it helps to make decisions that leave you satisfied. Don’t you think? Explore more. (opens to decision making and social skills) ", 11);
        scheduleAtSunday10Am("We all make decisions. Some important, others - not so much. Either way, it helps to make decisions that leave you satisfied. Don’t you think? Explore more. (opens to decision making and social skills) ", 19);
        scheduleAtSunday10Am("Challenges, difficulties, obstacles - what do they have in common? They all make you stronger. Once you’ve developed a growth mindset, of course! Explore now.", 5);
        scheduleAtSunday10Am("Challenges, difficulties, obstacles - what do they have in common? They all make you stronger. Once you’ve developed a growth mindset, of course! Explore now.", 13);
        scheduleAtSunday10Am("Challenges, difficulties, obstacles - what do they have in common? They all make you stronger. Once you’ve developed a growth mindset, of course! Explore now.", 21);
        // Like the decision-making and growth-mindset texts, this one names no child and is passed
        // unchanged for all three of its weeks.
        scheduleAtSunday10Am("Love, empathy, generosity, good manners - aren’t these things we admire in people? How about helping your child develop these and let the world admire your child? ", 7);
        scheduleAtSunday10Am("Love, empathy, generosity, good manners - aren’t these things we admire in people? How about helping your child develop these and let the world admire your child? ", 15);
        scheduleAtSunday10Am("Love, empathy, generosity, good manners - aren’t these things we admire in people? How about helping your child develop these and let the world admire your child? ", 23);
    }

    /**
     * Schedules a single reminder three days ahead under request code 41, which no other reminder
     * uses. Returns without scheduling if either argument is null.
     */
    public void setNotificationIfAppNotUsed(User mGuardian, AllChildResponseModel.UserChild.Child mChild, int mDays, int noTimes) {

        // Three of the four possible texts read the child's first name, so this check has to come
        // before it is read.
        if (mGuardian == null || mChild == null) {
            return;
        }
        // Default text for any noTimes other than 1, 2 or 3. It matches the noTimes 3 wording, so
        // 0 or 4 produce the same message as 3.
        String message = mChild.getFirstName() + " is ready to learn. Do you have 5 mins? Explore our activities.";
        // noTimes chooses the wording: 1 gives a fixed text with no name, and 2 gives a
        // quality-time text that names the child.
        if (noTimes == 1) {
            message = "App not used for 5 minutes";
        } else if (noTimes == 2) {
            message = "There’s nothing like spending quality time " + mChild.getFirstName() + ". Explore some of our games and activities for a fun purposeful play.";
        } else if (noTimes == 3) {
            message = mChild.getFirstName() + " is ready to learn. Do you have 5 mins? Explore our activities.";
        }

        // All three reminder kinds target the same NotificationSystem component. Android ignores
        // extras when it matches PendingIntents, so only the request code tells these alarms
        // apart.
        Intent intent1 = new Intent(mActivity, NotificationSystem.class);
        intent1.putExtra("MESSAGE", message);
        // The count travels with the broadcast alongside the message it selected.
        intent1.putExtra("NOTIMES", noTimes);
        // Here the time extra carries no week label, unlike the Saturday reminders, which send one
        // such as 4Sat10AM.
        intent1.putExtra("time", "");
        intent1.putExtra("notification_from", "in_app");
        intent1.putExtra("notification_type", "app not used");

        // The code is fixed, so each call replaces the previous app-not-used alarm. At most one is
        // pending at a time, and it carries the latest noTimes text.
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(mActivity, 41, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        // Adds three calendar days with month rollover. A call on the 29th of a 30-day month, for
        // example, lands on the 2nd.
        calendar1.add(Calendar.DAY_OF_MONTH, 3);
        // Only the minute is cleared, while hour, second and millisecond stay. A call at 14:37:12
        // on the 5th therefore fires at 14:00:12 on the 8th, 37 minutes short of three full days.
        calendar1.set(Calendar.MINUTE, 0);
        AlarmManager am1 = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes a wall-clock time in milliseconds and wakes the device when it is due.
        // setExact asks for that exact moment rather than a batched window.
        am1.setExact(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntent1);

    }

    /**
     * Schedules one reminder two minutes from now that names both the guardian and the child. Both
     * arguments are dereferenced at once, so both must be non-null.
     */
    public void setNotificationIfNoActivitiesPerformed(User mGuardian, AllChildResponseModel.UserChild.Child mChild, int mDays, int noTimes) {

        String message = "Hey, " + mGuardian.getName() + "! It’s been a while since you last checked out activities to perform with " + mChild.getFirstName() + ". Go ahead and do it now!";
        Log.e("Notification", "invoked");
        Intent intent = new Intent(mActivity, NotificationSystem.class);

        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        // This type value differs from the "app not used" and "general" values sent by the other
        // methods to the same receiver.
        intent.putExtra("notification_type", "no activities performed");
        intent.putExtra("time", "");

        // No other method here uses code 0 unless scheduleAtSunday10Am is given noWeek 0. A repeat
        // call therefore replaces this reminder and pushes it to two minutes after the new call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adds exactly two minutes with no rounding, so a call at 09:58:30 fires at 10:00:30.
        calendar.add(Calendar.MINUTE, 2);

        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * The numbered methods all follow one pattern. The N in the name is at once the week offset,
     * the request code and the number in the time label, and the message is built from mChildName
     * when the method runs.
     */
    public void scheduleAt2ndSaturday10Am() {

        String message = "Creativity is the only thing that artificial intelligence will not be able to replace. This weekend try out some creativity-based activities with " + mChildName + "!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        // The label encodes week and hour as text, here 2Sat10AM. scheduleAtSunday10Am builds the
        // same format from noWeek.
        intent.putExtra("time", "2Sat10AM");

        // Code 2 identifies this alarm, so rerunning the method moves the week-2 reminder instead
        // of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // Moves forward two weeks while keeping today's weekday, so a call on Wednesday the 3rd
        // gives Wednesday the 17th.
        calendar.add(Calendar.WEEK_OF_YEAR, 2);
        // Setting the weekday keeps the calendar within the same week, so the Wednesday above
        // becomes Saturday the 20th. The week boundary follows the calendar's locale, so where
        // weeks start on Monday, a Sunday call moves back to the Saturday before it.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        // These four fields pin the time to exactly 10:00:00.000, so the alarm does not inherit
        // the current time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        // The alarm lives in the system AlarmManager rather than in this object, so it stays
        // pending after this instance is discarded.
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-4 problem-solving text under request code 4.
     */
    public void scheduleAt4thSaturday10Am() {

        String message = "Uber was born because the founder once had to spend $800 hiring a private car to transport him and his friends on a New Year eve. He had to solve this problem of a common man. Let’s see how " + mChildName + " finds solutions to problems. Play now!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);

        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "4Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // From a call on Wednesday the 3rd, this gives Wednesday the 31st. The weekday step then
        // moves to Saturday the 3rd of the following month, because the date rolls past a 31-day
        // month's end.
        calendar.add(Calendar.WEEK_OF_YEAR, 4);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-6 teamwork text under request code 6.
     */
    public void scheduleAt6thSaturday10Am() {

        String message = "Aren’t we all proud of Bahubali – The India Epic movie?  Around 3500 people worked relentlessly for 3 years and contributed to its success. Let’s teach "+mChildName+" to collaborate and work as a team.";
        Intent intent = new Intent(mActivity, NotificationSystem.class);

        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "6Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 6, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 6);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * mChildName is read at call time, so the name frozen into the alarm's extras is the one from
     * the latest setGeneralNotification. A later change reaches an already scheduled alarm only if
     * this method runs again.
     */
    public void scheduleAt8thSaturday10Am() {

        String message = "Life is a boomerang. What you give, you get. So let’s make sure "+mChildName+" always has A game for love, compassion, kindness and gratitude. Sow the seed now!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "8Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 8, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 8);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-10 text under request code 10. Only the name part of the message varies.
     */
    public void scheduleAt10thSaturday10Am() {

        String message = "I have not failed. I have just found 10,000 ways that won’t work” - Thomas Edison after the invention of bulb. Let’s build that kind of grit in "+mChildName+" today.";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "10Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 10);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-12 reminder under request code 12.
     */
    public void scheduleAt12thSaturday10Am() {

        String message = "I have not failed. I have just found 10,000 ways that won’t work” - Thomas Edison after the invention of bulb. Let’s build that kind of grit in "+mChildName+" today.";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "12Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // Twelve weeks is 84 days, so the target date can fall in the next year. The add call
        // rolls the year over as needed.
        calendar.add(Calendar.WEEK_OF_YEAR, 12);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }


    /**
     * Week-14 communication text under request code 14.
     */
    public void scheduleAt14thSaturday10Am() {
        String message = "Upto 70% of our communication account of non-verbal cues. Body language, tone and gestures matter a lot to increase understanding of a massage and build trust. Let’s try out these activities with "+mChildName+" now!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "14Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 14);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-16 manners text under request code 16.
     */
    public void scheduleAt16thSaturday10Am() {
        String message = "Let’s foster some good manners and etiquettes in " + mChildName + " today. Try these activities now. ";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "16Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 16, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 16);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-18 experimentation text under request code 18.
     */
    public void scheduleAt18thSaturday10Am() {
        String message = "X-rays were discovered by accident through experimentation. Allow "+mChildName+" to explore, experiment and hypothesis today. Head to the app!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "18Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 18, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 18);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-20 alarm under request code 20. Its text reads neither field, so it does not depend on
     * setGeneralNotification having run.
     */
    public void scheduleAt20thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "20Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 20, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 20);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-22 alarm under code 22. The week, the code and the 22Sat10AM label all come from the
     * literal 22.
     */
    public void scheduleAt22thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "22Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 22, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 22);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }


    /**
     * Week-24 text, the only message here that reads isHerHim as well as mChildName. Both fields
     * from setGeneralNotification must be set before it runs.
     */
    public void scheduleAt24thSaturday10Am() {
        String message = "Think Big, Start Small, Learn Fast and Never Give-up. Look around and you will see these traits in an ambitious person. Let "+mChildName+" start "+isHerHim+" journey today. Let’s explore some professions here!";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "24Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 24, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // 24 weeks is 168 days, roughly five and a half months after the call.
        calendar.add(Calendar.WEEK_OF_YEAR, 24);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-26 alarm under code 26, 182 days, about half a year, after the call.
     */
    public void scheduleAt26thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "26Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 26, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 26);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-28 alarm under code 28, 196 days ahead before the Saturday adjustment.
     */
    public void scheduleAt28thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "28Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 28, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 28);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-30 alarm under code 30, 210 days ahead before the Saturday adjustment.
     */
    public void scheduleAt30thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "30Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 30, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 30);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }


    /**
     * Week-32 alarm under code 32, 224 days ahead before the Saturday adjustment.
     */
    public void scheduleAt32thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "32Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 32, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 32);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }

    /**
     * Week-34 alarm under code 34.
     */
    public void scheduleAt34thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "34Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 34, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 34);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-36 alarm under code 36.
     */
    public void scheduleAt36thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "36Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 36, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 36);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-38 alarm under code 38.
     */
    public void scheduleAt38thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "38Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 38, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 38);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Week-40 alarm under code 40. It is the latest and highest-coded reminder that
     * setGeneralNotification sets, 280 days from the call before the Saturday adjustment.
     */
    public void scheduleAt40thSaturday10Am() {
        String message = "";
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        intent.putExtra("time", "40Sat10AM");

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, 40, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 40);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    // Schedules the given message for Saturday 10 AM, noWeek weeks from now.
    public void scheduleAtSunday10Am(String message, int noWeek) {

        // All twelve odd-week calls in setGeneralNotification share this method. The message
        // arrives fully built, so the method reads neither field.
        Intent intent = new Intent(mActivity, NotificationSystem.class);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("notification_from", "in_app");
        intent.putExtra("notification_type", "general");
        // The label comes from noWeek, so week 9 sends 9Sat10AM, in the same format the numbered
        // methods use.
        intent.putExtra("time", noWeek + "Sat10AM");

        // noWeek is also the request code. An even value from 2 to 40 replaces that numbered
        // Saturday alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mActivity, noWeek, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        // Only a positive noWeek moves ahead. With 0 the target is this week's Saturday 10:00,
        // which may already have passed, and AlarmManager fires an alarm set in the past right
        // away.
        calendar.add(Calendar.WEEK_OF_YEAR, noWeek);
        // The same-week rule as the numbered methods applies. With noWeek 1 from Thursday the 4th,
        // the 11th becomes Saturday the 13th.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        AlarmManager am = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        // Replaces any pending alarm with the same code, so calling setGeneralNotification twice
        // leaves twelve odd-week alarms, not twenty-four.
        am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }


}
