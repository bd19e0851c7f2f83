/*
 * Models a live-room message in three nested levels: the message with its type and text, a detail
 * holder, and an extend record with the payload. Readers go through getDetail() and then
 * getExtend(), and either can be null when the data lacks that level. No setters exist, so values
 * arrive only through direct writes to the fields.
 */
package com.dravator.basic.dao.model.others;

/**
 * A live-room message: msgType tells a comment, a gift or an activity; detail.extend carries the
 * sender and the gift or activity.
 */
public class XYMsgBean {
    /**
     * An int code that decides which fields of the extend record apply; this class does not define
     * the codes.
     */
    private int msgType;
    private String msg;
    /**
     * Stays null unless it is filled, so check it before calling getExtend().
     */
    private DetailBean detail;

    public int getMsgType() {
        return msgType;
    }

    public String getMsg() {
        return msg;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        private ExtendBean extend;

        public ExtendBean getExtend() {
            return extend;
        }

        /**
         * One flat record with fields for every kind of message. Fields that are not filled stay
         * null, or 0 for the ints, so readers must check the ones their msgType uses.
         */
        public static class ExtendBean {
            private String userId;
            private String userName;
            /**
             * headImg and userhead are separate fields, each kept as received; neither falls back
             * to the other.
             */
            private String headImg;
            private String userhead;
            private String presentId;
            private String presentName;
            /**
             * Number of gifts sent; it is 0 when the message carries none.
             */
            private int presentNum;
            private String iconUrl;
            private String id;
            private String title;
            private String url;
            private String coverImg;
            /**
             * Creation time is kept as a string, and nothing here parses it.
             */
            private String createtime;
            private String source;
            private String application;
            private String actName;
            private String actText;
            /**
             * activityType and contentType are plain ints that stay 0 when absent, so 0 cannot be
             * told apart from a missing value.
             */
            private int activityType;
            private int contentType;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getUserhead() {
                return userhead;
            }

            public String getPresentId() {
                return presentId;
            }

            public String getPresentName() {
                return presentName;
            }

            public int getPresentNum() {
                return presentNum;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getSource() {
                return source;
            }

            public String getApplication() {
                return application;
            }

            public String getActName() {
                return actName;
            }

            public String getActText() {
                return actText;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getContentType() {
                return contentType;
            }
        }
    }
}
