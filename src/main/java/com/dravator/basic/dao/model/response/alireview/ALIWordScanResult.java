/*
 * Models a text moderation answer as a nested tree. The answer holds a list of texts, each text
 * has results, each result has details, each detail has context snippets, and each snippet has
 * start and end positions. Every level implements Parcelable with its own CREATOR. Each
 * writeToParcel writes its own strings first and then its child list with writeTypedList, which
 * the matching Parcel constructor reads back with createTypedArrayList and the child CREATOR. The
 * whole tree travels in one pass after the BaseResponse part. Changing the field order at any
 * level breaks reading for that level and for everything written after it.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * Text moderation answer: per text its results; a result that does not pass tells where in the
 * content the hits are.
 */
public class ALIWordScanResult extends BaseResponse {
    /**
     * One entry per scanned text; stays null when the parcel held no list.
     */
    private List<DataBean> data;

    public ALIWordScanResult() {
    }

    /**
     * Reads the base fields through super before the list, the same order writeToParcel writes
     * them.
     */
    protected ALIWordScanResult(Parcel in) {
        super(in);
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public static final Creator<ALIWordScanResult> CREATOR = new Creator<ALIWordScanResult>() {
        @Override
        public ALIWordScanResult createFromParcel(Parcel source) {
            return new ALIWordScanResult(source);
        }

        @Override
        public ALIWordScanResult[] newArray(int size) {
            return new ALIWordScanResult[size];
        }
    };

    /**
     * One scanned text: the content that was checked and the results returned for it.
     */
    public static class DataBean implements Parcelable {
        private String content;
        private List<ResultsBean> results;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.content = in.readString();
            // content is read before results, as written; a null string or list comes back null.
            this.results = in.createTypedArrayList(ResultsBean.CREATOR);
        }

        public String getContent() {
            return content;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * Returns 0 because no level of this tree holds file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeTypedList(this.results);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One verdict on the text. label and suggestion are stored as given, and the code here
         * does not compare them to any value.
         */
        public static class ResultsBean implements Parcelable {
            private String label;
            private String suggestion;
            private List<DetailsBean> details;

            public ResultsBean() {
            }

            protected ResultsBean(Parcel in) {
                this.label = in.readString();
                this.suggestion = in.readString();
                // details is read last, after both strings, matching writeToParcel. A null list
                // comes back null, so callers must check before iterating.
                this.details = in.createTypedArrayList(DetailsBean.CREATOR);
            }

            public String getLabel() {
                return label;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.label);
                dest.writeString(this.suggestion);
                dest.writeTypedList(this.details);
            }

            public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
                @Override
                public ResultsBean createFromParcel(Parcel source) {
                    return new ResultsBean(source);
                }

                @Override
                public ResultsBean[] newArray(int size) {
                    return new ResultsBean[size];
                }
            };

            /**
             * Groups matched snippets under one label. Each snippet is a ContextsBean carrying its
             * own positions.
             */
            public static class DetailsBean implements Parcelable {
                private String label;
                private List<ContextsBean> contexts;

                public DetailsBean() {
                }

                /**
                 * Reads label, then the snippet list through ContextsBean.CREATOR, mirroring
                 * writeToParcel.
                 */
                protected DetailsBean(Parcel in) {
                    this.label = in.readString();
                    this.contexts = in.createTypedArrayList(ContextsBean.CREATOR);
                }

                public String getLabel() {
                    return label;
                }

                public List<ContextsBean> getContexts() {
                    return contexts;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.label);
                    dest.writeTypedList(this.contexts);
                }

                public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                    @Override
                    public DetailsBean createFromParcel(Parcel source) {
                        return new DetailsBean(source);
                    }

                    @Override
                    public DetailsBean[] newArray(int size) {
                        return new DetailsBean[size];
                    }
                };

                /**
                 * One matched snippet of the content and the places where it occurs.
                 */
                public static class ContextsBean implements Parcelable {
                    private String context;
                    private List<PositionsBean> positions;

                    public ContextsBean() {
                    }

                    /**
                     * context is read before positions, matching the write order. The positions
                     * are rebuilt through PositionsBean.CREATOR.
                     */
                    protected ContextsBean(Parcel in) {
                        this.context = in.readString();
                        this.positions = in.createTypedArrayList(PositionsBean.CREATOR);
                    }

                    public String getContext() {
                        return context;
                    }

                    public List<PositionsBean> getPositions() {
                        return positions;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.context);
                        dest.writeTypedList(this.positions);
                    }

                    public static final Creator<ContextsBean> CREATOR = new Creator<ContextsBean>() {
                        @Override
                        public ContextsBean createFromParcel(Parcel source) {
                            return new ContextsBean(source);
                        }

                        @Override
                        public ContextsBean[] newArray(int size) {
                            return new ContextsBean[size];
                        }
                    };

                    /**
                     * A span given by two int offsets into the content. Nothing here checks that
                     * startPos is at most endPos or that both lie within the content string.
                     */
                    public static class PositionsBean implements Parcelable {
                        private int startPos;
                        private int endPos;

                        public PositionsBean() {
                        }

                        /**
                         * Read as two ints, startPos then endPos, exactly as written. Swapping the
                         * two reads would invert every span without any error.
                         */
                        protected PositionsBean(Parcel in) {
                            this.startPos = in.readInt();
                            this.endPos = in.readInt();
                        }

                        public int getStartPos() {
                            return startPos;
                        }

                        public int getEndPos() {
                            return endPos;
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(this.startPos);
                            dest.writeInt(this.endPos);
                        }

                        public static final Creator<PositionsBean> CREATOR = new Creator<PositionsBean>() {
                            @Override
                            public PositionsBean createFromParcel(Parcel source) {
                                return new PositionsBean(source);
                            }

                            @Override
                            public PositionsBean[] newArray(int size) {
                                return new PositionsBean[size];
                            }
                        };
                    }
                }
            }
        }
    }
}
