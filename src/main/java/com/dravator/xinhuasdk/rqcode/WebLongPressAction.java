/*
 * Holds long-press settings in a Builder, plus the callback for decoded code content and a share
 * event type with no members.
 */
package com.dravator.xinhuasdk.rqcode;

public class WebLongPressAction {

    public Builder builder;

    public static class Builder {

        public boolean shareEnabled;
        public boolean saveEnabled;
        public boolean analyzeEnabled;
        public CodeAnalyzeResult resultCallback;

    }

    public interface CodeAnalyzeResult {
        void onCodeAnalyzed(String content);
    }

    public interface CustomHandleShareEvent {
    }


}
