/*
 * An empty public class that declares no fields or methods.
 */
package com.valmeto.metahair;

public class DataBindingTriggerClass {
}
