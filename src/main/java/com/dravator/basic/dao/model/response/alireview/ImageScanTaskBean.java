package com.dravator.basic.dao.model.response.alireview;

import java.util.List;

/**
 * Moderation request body: the scenes to check and one task per image url or text.
 */
public class ImageScanTaskBean {
    private List<String> scenes;
    private List<TasksBean> tasks;

    public void setScenes(List<String> scenes) {
        this.scenes = scenes;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    public static class TasksBean {
        private String url;
        private String content;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
