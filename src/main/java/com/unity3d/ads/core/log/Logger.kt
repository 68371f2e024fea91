/*
 * A final class with no members, distinct from the network package's Logger of the same simple
 * name.
 */
package com.unity3d.ads.core.log

class Logger
