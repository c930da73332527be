package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM SDK (not the real SDK): one message, either sent by the logged-in user
 * (self) or received from the peer, holding its elements in order.
 */
public class TIMMessage {

    private final boolean self;
    private final List<TIMElem> elements = new ArrayList<>();
    boolean read;

    public TIMMessage(boolean self) {
        this.self = self;
        this.read = self;
    }

    public TIMMessage addElement(TIMElem elem) {
        elements.add(elem);
        return this;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }
}
