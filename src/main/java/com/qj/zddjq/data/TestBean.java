/*
 * Empty class with no fields, no explicit constructors and no methods.
 */
package com.qj.zddjq.data;

public class TestBean {
}
