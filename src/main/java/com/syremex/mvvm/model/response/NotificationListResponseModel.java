/*
 * Maps the notification list and lets each notification pass between Android components as a
 * Parcelable. A Notification is filled either by JSON parsing or by its Parcel constructor, which
 * reads the values in the order writeToParcel wrote them and hands them to the full constructor.
 * The activities list goes through the Parcel as a Gson JSON string, and the client-only view type
 * is neither parsed nor parcelled.
 */
package com.syremex.mvvm.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NotificationListResponseModel {

    @Expose
    @SerializedName("notifications")
    private List<Notification> notifications = new ArrayList<>();

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public static class Notification implements Parcelable {
        @Expose
        @SerializedName("status")
        private int status;

        /**
         * The only server field with a setter, so the read state can be changed on the client
         * through setIsRead.
         */
        @Expose
        @SerializedName("is_read")
        private int isRead;

        /**
         * The notification's own type as sent by the server, separate from the client-only type_
         * below.
         */
        @Expose
        @SerializedName("type")
        private int mType;

        @Expose
        @SerializedName("isDeleted")
        private int isDeleted;

        @Expose
        @SerializedName("_id")
        private String id;

        @Expose
        @SerializedName("user_id")
        private String userId;

        @Expose
        @SerializedName("child_id")
        private String childId;

        @Expose
        @SerializedName("activity_id")
        private String activityId;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("created_at")
        private String createdAt;

        /**
         * How many notifications the day of this one holds.
         */
        @Expose
        @SerializedName("date_cnt")
        private int dateCnt;

        @Expose
        @SerializedName("activities")
        private List<AllActivitiesResponseModel.Activity> activities;

        /**
         * The list's view type (date header or not), set on the client only.
         */
        private transient int type_;

        /**
         * Takes every server field in the parcel order; type_ is not a parameter and keeps its
         * default of 0.
         */
        public Notification(int status, int isRead, int mType, int isDeleted, String id, String userId,
                            String childId, String activityId, String title, String description,
                            String createdAt, int dateCnt, List<AllActivitiesResponseModel.Activity> activities) {
            this.status = status;
            this.isRead = isRead;
            this.mType = mType;
            this.isDeleted = isDeleted;
            this.id = id;
            this.userId = userId;
            this.childId = childId;
            this.activityId = activityId;
            this.title = title;
            this.description = description;
            this.createdAt = createdAt;
            this.dateCnt = dateCnt;
            this.activities = activities;
        }

        /**
         * The activities travel as JSON, all values in the order writeToParcel writes them.
         */
        protected Notification(Parcel in) {
            // Java evaluates the arguments left to right, so the reads run in exactly the order of
            // the writes: four ints, seven strings, one int, then the JSON string. A list written
            // as null becomes the text "null", which Gson reads back as null.
            this(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), new Gson().fromJson(in.readString(),
                            new TypeToken<List<AllActivitiesResponseModel.Activity>>() {
                            }.getType()));
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeInt(isRead);
            dest.writeInt(mType);
            dest.writeInt(isDeleted);
            dest.writeString(id);
            dest.writeString(userId);
            dest.writeString(childId);
            dest.writeString(activityId);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(createdAt);
            dest.writeInt(dateCnt);
            // A plain Gson instance, so Expose annotations are not applied and every non-transient
            // field of each activity goes into the string.
            dest.writeString(new Gson().toJson(activities));
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Android requires this static CREATOR to rebuild Notification objects and arrays of them
         * from a Parcel.
         */
        public static final Creator<Notification> CREATOR = new Creator<Notification>() {
            @Override
            public Notification createFromParcel(Parcel in) {
                return new Notification(in);
            }

            @Override
            public Notification[] newArray(int size) {
                return new Notification[size];
            }
        };

        public int getStatus() {
            return status;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getmType() {
            return mType;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getChildId() {
            return childId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getDateCnt() {
            return dateCnt;
        }

        public List<AllActivitiesResponseModel.Activity> getActivities() {
            return activities;
        }

        public void setType_(int type_) {
            this.type_ = type_;
        }
    }
}
