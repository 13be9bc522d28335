/*
 * Stand-in for MediaPipe's OutputHandler (MediaPipe is not served): turns a solution's output packets into
 * its result (the value of the first packet) and hands it to the result listener.
 */
package com.google.mediapipe.solutioncore;

import com.google.mediapipe.framework.Packet;

import java.util.List;

public class OutputHandler<T> {
    private ResultListener<? super T> resultListener;

    public void setResultListener(ResultListener<? super T> listener) {
        resultListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void run(List<Packet> packets) {
        ResultListener<? super T> listener = resultListener;
        if (listener != null && !packets.isEmpty()) {
            listener.run((T) packets.get(0).get());
        }
    }
}
