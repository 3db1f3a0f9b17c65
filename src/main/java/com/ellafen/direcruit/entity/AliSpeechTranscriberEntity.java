/*
 * Models a message made of a Header and a Payload, and the Payload in turn holds a Stash_result.
 * Field names use snake_case in Header and Payload but camelCase in Stash_result. Every class is
 * Serializable. Header, Payload and Stash_result are non-static inner classes, so each instance
 * carries a hidden reference to its enclosing object, and Java serialization writes that object
 * along with it. Beyond that, the classes only hold values through getters and setters.
 */
package com.ellafen.direcruit.entity;

import java.io.Serializable;
import java.util.List;

public class AliSpeechTranscriberEntity implements Serializable{

    /**
     * Both parts start null until set, and the getters return them as stored.
     */
    private Header header;
    private Payload payload;

    public Header getHeader() {
        return header;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    /**
     * As an inner class, it can only be created in code from an existing outer instance, as in
     * outer.new Payload(); it cannot be built on its own.
     */
    public class Payload implements Serializable{

        /**
         * index, time and begin_time are plain ints, and no unit or range is enforced here.
         */
        private int index;
        private int time;
        private int begin_time;
        private String result;
        /**
         * Stored as a double, and nothing here limits it to a range.
         */
        private double confidence;
        /**
         * Separate from Header.status; this code never keeps the two in step.
         */
        private int status;
        private String gender;
        private int gender_score;
        /**
         * fixed_result and unfixed_result are held independently of result, and no method combines
         * them.
         */
        private String fixed_result;
        private String unfixed_result;
        /**
         * A String here, while Stash_result.sentenceId is an int, so comparing the two needs a
         * conversion.
         */
        private String sentence_id;
        private String audio_extra_info;
        /**
         * Null until set, because nothing initializes it.
         */
        private Stash_result stash_result;
        /**
         * Independent of Stash_result.words. Each list is stored and returned by reference.
         */
        private List<String> words;

        public int getIndex() {
            return index;
        }

        public int getTime() {
            return time;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public String getResult() {
            return result;
        }

        public double getConfidence() {
            return confidence;
        }

        public int getStatus() {
            return status;
        }

        public String getGender() {
            return gender;
        }

        public int getGender_score() {
            return gender_score;
        }

        public String getFixed_result() {
            return fixed_result;
        }

        public String getUnfixed_result() {
            return unfixed_result;
        }

        public String getSentence_id() {
            return sentence_id;
        }

        public String getAudio_extra_info() {
            return audio_extra_info;
        }

        public Stash_result getStash_result() {
            return stash_result;
        }

        public List<String> getWords() {
            return words;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setBegin_time(int begin_time) {
            this.begin_time = begin_time;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGender_score(int gender_score) {
            this.gender_score = gender_score;
        }

        public void setFixed_result(String fixed_result) {
            this.fixed_result = fixed_result;
        }

        public void setUnfixed_result(String unfixed_result) {
            this.unfixed_result = unfixed_result;
        }

        public void setSentence_id(String sentence_id) {
            this.sentence_id = sentence_id;
        }

        public void setAudio_extra_info(String audio_extra_info) {
            this.audio_extra_info = audio_extra_info;
        }

        public void setStash_result(Stash_result stash_result) {
            this.stash_result = stash_result;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }

        /**
         * A non-static inner class of Payload, so an instance needs an enclosing Payload, which in
         * turn needs an outer entity. Its fields repeat several Payload fields in camelCase form.
         */
        public class Stash_result implements Serializable{

            private int beginTime;
            private int currentTime;
            private int sentenceId;
            /**
             * text, fixedText and unfixedText are separate strings, and nothing derives one from
             * the others.
             */
            private String text;
            private String fixedText;
            private String unfixedText;
            private List<String> words;
            public int getBeginTime() {
                return beginTime;
            }

            public int getCurrentTime() {
                return currentTime;
            }

            public int getSentenceId() {
                return sentenceId;
            }

            public String getText() {
                return text;
            }

            public String getFixedText() {
                return fixedText;
            }

            public String getUnfixedText() {
                return unfixedText;
            }

            public List<String> getWords() {
                return words;
            }

            public void setBeginTime(int beginTime) {
                this.beginTime = beginTime;
            }

            public void setCurrentTime(int currentTime) {
                this.currentTime = currentTime;
            }

            public void setSentenceId(int sentenceId) {
                this.sentenceId = sentenceId;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setFixedText(String fixedText) {
                this.fixedText = fixedText;
            }

            public void setUnfixedText(String unfixedText) {
                this.unfixedText = unfixedText;
            }

            public void setWords(List<String> words) {
                this.words = words;
            }

        }
    }

    /**
     * An inner class like Payload, so it needs an outer instance to be created. It holds
     * identifiers (message_id, task_id), a namespace and name, and a numeric status paired with
     * status_text.
     */
    public class Header implements Serializable{

        private String message_id;
        private String task_id;
        private String namespace;
        private String name;
        /**
         * A plain int; this class defines and checks no codes for it.
         */
        private int status;
        private String status_text;

        public String getMessage_id() {
            return message_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getNamespace() {
            return namespace;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }
}
