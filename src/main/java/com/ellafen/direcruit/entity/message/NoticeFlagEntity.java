/*
 * Four flags, one per notice category (system, interaction, resume, article), each false until set
 * and each with a getter and setter. Nothing links them, so callers read each category's flag on
 * its own.
 */
package com.ellafen.direcruit.entity.message;

public class NoticeFlagEntity {
    /**
     * 系统通知
     */
    private boolean system;
    /**
     * 互动通知
     */
    private boolean interaction;
    /**
     * 简历通知
     */
    private boolean getResume;
    /**
     * 文章动态
     */
    private boolean article;

    public boolean isArticle() {
        return article;
    }

    public boolean isGetResume() {
        return getResume;
    }

    public boolean isInteraction() {
        return interaction;
    }

    public boolean isSystem() {
        return system;
    }

    public void setArticle(boolean article) {
        this.article = article;
    }

    public void setGetResume(boolean getResume) {
        this.getResume = getResume;
    }

    public void setInteraction(boolean interaction) {
        this.interaction = interaction;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }
}
