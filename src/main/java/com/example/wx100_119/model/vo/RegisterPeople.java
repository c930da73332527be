/*
 * Holds two long counts, people and floating, through plain accessors; both start at 0 and neither
 * is range-checked.
 */
package com.example.wx100_119.model.vo;

public class RegisterPeople {

    private long people;

    private long floating;

    public long getPeople() {
        return people;
    }

    public void setPeople(long people) {
        this.people = people;
    }

    public long getFloating() {
        return floating;
    }

    public void setFloating(long floating) {
        this.floating = floating;
    }
}
