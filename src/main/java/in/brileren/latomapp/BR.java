/*
 * Declares a single public int constant, _all, whose value is zero.
 */
package in.brileren.latomapp;

public class BR {
  public static final int _all = 0;
}
