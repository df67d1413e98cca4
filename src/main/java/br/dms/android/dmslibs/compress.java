/*
 * Declares a public class that has no fields or methods.
 */
package br.dms.android.dmslibs;

public class compress {
}
