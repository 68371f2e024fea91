// The receiver hides its strings, and their tables and keys are empty in this code. No decoder
// is written for them: transformKey and round have the plainest bodies that compile, so nothing
// is decoded.
package com.ironsource.adqualitysdk.sdk.network;

final class CipherState
{
  static final Object lock = new Object();
  static int index;
  static int left;
  static int right;
  
  private CipherState() {}
  
  /**
   * The body is empty, so the array comes back exactly as it went in.
   */
  static void transformKey(int[] key) {}
  
  /**
   * Returns its argument unchanged, so round(42) is 42 and round(-1) is -1.
   */
  static int round(int value)
  {
    return value;
  }
}
