/*
 * Stand-in for HMS's task failure listener (com.huawei.hmf.tasks, not served): told why a task failed.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
