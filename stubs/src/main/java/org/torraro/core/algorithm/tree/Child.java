package org.torraro.core.algorithm.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's tree node base: a node holding its children.
 */
public class Child<T> {

    private List<T> children;

    public List<T> getChildren() {
        return children;
    }

    public void addChildren(List<T> children) {
        if (children == null) {
            return;
        }
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.addAll(children);
    }
}
