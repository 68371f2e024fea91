// The state that NetworkChangeReceiver's string decoding shares. Its tables are empty in this
// code, so nothing is decoded.
package com.ironsource.adqualitysdk.sdk.network;

final class DecodeState
{
  static final Object lock = new Object();
  /**
   * A static int, so it starts at 0 and one value is shared by every user of the class.
   */
  static int index;
  
  private DecodeState() {}
}
