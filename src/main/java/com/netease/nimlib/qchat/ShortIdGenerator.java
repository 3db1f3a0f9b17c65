package com.netease.nimlib.qchat;

import java.util.concurrent.atomic.AtomicInteger;

public class ShortIdGenerator {

    private static AtomicInteger counter = new AtomicInteger(2);

    public static short nextId() {
        short shortId = (short)counter.getAndAdd(1);
        // wrapped past the short range: restart from the first valid id
        if (shortId < 2) {
            counter.set(3);
            shortId = 2;
        }

        return shortId;
    }

}
