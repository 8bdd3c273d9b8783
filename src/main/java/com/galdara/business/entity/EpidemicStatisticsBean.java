/*
 * Holds a set of epidemic count figures plus an id as boxed Integer fields, each read and written
 * through its own getter and setter with no arithmetic between them. It implements Serializable,
 * and each field is an Integer, which is serializable too. Nothing checks that the counts agree
 * with one another, for example that accumulatedDefinite is at least definite.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class EpidemicStatisticsBean implements Serializable {

    /**
     * Each field here is a boxed Integer, so any figure left unset stays null; summing or
     * comparing them as int without a null check throws NullPointerException.
     */
    private Integer accumulatedDefinite;
    private Integer asymptomatic;
    private Integer control;
    private Integer cure;
    private Integer definite;
    private Integer die;
    /**
     * Stored alongside the figures, but no method here uses it.
     */
    private Integer id;
    private Integer mainland;
    private Integer quarantine;
    private Integer risk;

    public Integer getAccumulatedDefinite() {
        return accumulatedDefinite;
    }

    public Integer getAsymptomatic() {
        return asymptomatic;
    }

    public Integer getControl() {
        return control;
    }

    public Integer getCure() {
        return cure;
    }

    public Integer getDefinite() {
        return definite;
    }

    public Integer getDie() {
        return die;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMainland() {
        return mainland;
    }

    public Integer getQuarantine() {
        return quarantine;
    }

    public Integer getRisk() {
        return risk;
    }

    public void setAccumulatedDefinite(Integer accumulatedDefinite) {
        this.accumulatedDefinite = accumulatedDefinite;
    }

    public void setAsymptomatic(Integer asymptomatic) {
        this.asymptomatic = asymptomatic;
    }

    public void setControl(Integer control) {
        this.control = control;
    }

    public void setCure(Integer cure) {
        this.cure = cure;
    }

    public void setDefinite(Integer definite) {
        this.definite = definite;
    }

    public void setDie(Integer die) {
        this.die = die;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMainland(Integer mainland) {
        this.mainland = mainland;
    }

    public void setQuarantine(Integer quarantine) {
        this.quarantine = quarantine;
    }

    public void setRisk(Integer risk) {
        this.risk = risk;
    }
}
