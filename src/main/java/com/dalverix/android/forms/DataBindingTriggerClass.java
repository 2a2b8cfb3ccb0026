/*
 * An empty class with no fields, methods or behavior of its own.
 */
package com.dalverix.android.forms;

public class DataBindingTriggerClass {
}
