/*
 * A name paired with a selected flag. The name is fixed at construction, while selected can be
 * changed through setSelected.
 */
package com.fenrebex.daydayhelp.bean;

public class TypeBean {

    private String name;
    private boolean selected;

    public TypeBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
