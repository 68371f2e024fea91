/*
 * Declares an outer class with no members except an empty nested NativeConfiguration class.
 */
package gatewayprotocol.v1

class NativeConfigurationOuterClass {
    class NativeConfiguration
}
