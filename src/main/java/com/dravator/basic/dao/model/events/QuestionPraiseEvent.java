/*
 * Four public fields with no getters; receivers read them directly and may also overwrite them,
 * since none is final.
 */
package com.dravator.basic.dao.model.events;

public class QuestionPraiseEvent {
    public int count;
    public int position;
    public int praiseState;
    public String questionId;

    public QuestionPraiseEvent(int count, int position, int praiseState, String questionId) {
        this.count = count;
        this.position = position;
        this.praiseState = praiseState;
        this.questionId = questionId;
    }
}
