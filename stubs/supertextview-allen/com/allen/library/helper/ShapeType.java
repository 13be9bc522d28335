/*
 * Stand-in for lygttpod SuperTextView's ShapeType (SuperTextView is not served): the shape kinds, in the
 * order the code maps them by ordinal (RECTANGLE, OVAL, LINE, RING).
 */
package com.allen.library.helper;

public enum ShapeType {
    RECTANGLE,
    OVAL,
    LINE,
    RING
}
