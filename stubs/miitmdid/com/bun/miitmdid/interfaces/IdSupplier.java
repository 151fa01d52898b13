// Stand-in for the MSA OAID SDK (com.bun.miitmdid, a vendor AAR no registry serves): the device's
// identifiers as the SDK hands them over.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    /** The open anonymous device id; empty when the device gives none. */
    String getOAID();
}
