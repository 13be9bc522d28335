/*
 * Runs a chain of view steps in order: ViewElroVan adds slide animations and dismiss callbacks as
 * maps to one static queue, and runNext plays them from the head. An animation step removes itself
 * and moves on only when the animation ends, while a callback step runs, removes itself and moves
 * on at once. The queue is shared by every ViewElroVan, and getInstance creates and empties it.
 * Call getInstance first, then add the steps, then call runNext once to start the chain.
 */
package app.elrovan;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ElroVan {
    /**
     * Lazily created singleton; nothing here resets it once set.
     */
    public static ElroVan instance;
    /**
     * Raw list of Map entries keyed by "type", plus "anim" or "listener"; null until the first
     * getInstance call.
     */
    public static ArrayList queue;

    public static ElroVan getInstance() {
        if (instance == null) {
            instance = new ElroVan();
        }
        if (queue == null) {
            queue = new ArrayList();
        }
        // Emptying on every call drops any steps still waiting, so a new getInstance during a
        // running chain cuts that chain short.
        queue.clear();
        return instance;
    }

    public static final class ViewElroVan {
        public final View view;

        public ViewElroVan(LinearLayout linearLayout) {
            this.view = linearLayout;
        }

        /**
         * Needs the queue to exist, so getInstance must have run before this, or the add throws
         * NullPointerException.
         */
        public final void addListener(DismissCallback dismissCallback) {
            HashMap hashMap = new HashMap();
            hashMap.put("type", "LISTENER");
            hashMap.put("listener", dismissCallback);
            queue.add(hashMap);
        }

        /**
         * Builds a 200 ms translationY animation through the given values and queues it without
         * starting it; for example addAnimation(0f, -120f) slides the view up 120 pixels when its
         * turn comes.
         */
        public final void addAnimation(float... dangerLevels) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", dangerLevels);
            ofFloat.setDuration((long) 200);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(0);
            animatorSet.play(ofFloat);
            HashMap hashMap = new HashMap();
            hashMap.put("type", "ANIM");
            hashMap.put("anim", animatorSet);
            queue.add(hashMap);
        }

        // Runs the head of the queue; each finished step removes itself and runs the next one.
        public final void runNext() {
            // A null or empty queue ends the chain quietly.
            if (ElroVan.queue != null && ElroVan.queue.size() > 0) {
                Map<String, Object> map = (Map<String, Object>) ElroVan.queue.get(0);
                String type = (String) map.get("type");
                // A step of any other type matches neither branch and is not removed, so the chain
                // stops there.
                if (!TextUtils.isEmpty(type) && type.equals("ANIM")) {
                    AnimatorSet anim = (AnimatorSet) map.get("anim");
                    // A missing animator also leaves the step at the head, which stalls the chain.
                    if (anim != null) {
                        anim.start();
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public final void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public final void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public final void onAnimationEnd(Animator animator) {
                                // The size check guards against the queue having been emptied by
                                // getInstance while the animation ran.
                                if (ElroVan.queue.size() > 0) {
                                    ElroVan.queue.remove(0);
                                }
                                ViewElroVan.this.runNext();
                            }

                            @Override
                            public final void onAnimationCancel(Animator animator) {
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(type) && type.equals("LISTENER")) {
                    // The callback runs before its step is removed, so a callback that adds steps
                    // puts them behind the current head.
                    DismissCallback listener = (DismissCallback) map.get("listener");
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    if (ElroVan.queue.size() > 0) {
                        ElroVan.queue.remove(0);
                    }
                    // Moves on synchronously, so a run of callback steps executes in one nested
                    // call chain.
                    runNext();
                }
            }
        }
    }
}
