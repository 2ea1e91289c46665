/*
 * Serializable FAQ category with an id, a name and its list of question and answer items. Each
 * FaqItem also carries an observable expanded flag that starts false, so a bound view can react
 * when setExpanded changes it.
 */
package com.evnevo.afs.module.more.bean;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;
import java.util.List;

public class Faq implements Serializable {

    private String id;
    private String name;
    private List<FaqItem> listDetails;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<FaqItem> getListDetails() {
        return listDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setListDetails(List<FaqItem> listDetails) {
        this.listDetails = listDetails;
    }

    public static class FaqItem implements Serializable {

        /**
         * Public and observable so layouts can bind to it directly. Each item has its own
         * instance, so expanding one item leaves the others unchanged.
         */
        public ObservableBoolean expanded = new ObservableBoolean(false);

        private String question;
        private String answer;
        private String header;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getHeader() {
            return header;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setHeader(String header) {
            this.header = header;
        }


        /**
         * Goes through ObservableBoolean.set, which notifies bound views only when the value
         * actually changes.
         */
        public void setExpanded(boolean expand) {
            expanded.set(expand);
        }
    }
}
