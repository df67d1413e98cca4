/*
 * Declares an empty public class with no fields or methods.
 */
package br.dms.android.dmslibs;

public class DmsLibsPlay {}
