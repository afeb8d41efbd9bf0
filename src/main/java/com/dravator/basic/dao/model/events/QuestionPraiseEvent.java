/*
 * Holds a count and a list position for a question, plus either a praise state with a question id
 * or a read state, depending on the constructor used. All fields are public, and the ones a
 * constructor does not set stay 0 or null.
 */
package com.dravator.basic.dao.model.events;

public class QuestionPraiseEvent {
    public int count;
    public int position;
    public int praiseState;
    public String questionId;
    public String readState;


    public QuestionPraiseEvent(int count, int position) {
        this.count = count;
        this.position = position;
    }


    public QuestionPraiseEvent(int count, int position, int praiseState, String questionId) {
        this.count = count;
        this.position = position;
        this.praiseState = praiseState;
        this.questionId = questionId;
    }

    public QuestionPraiseEvent(int count, int position, String readState) {
        this.count = count;
        this.position = position;
        this.readState = readState;
    }


}
