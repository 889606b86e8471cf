/*
 * Pair of workshop and child ids fixed by the constructor; with no getters or setters, only
 * reflection-based serialization reads them.
 */
package com.syremex.mvvm.model.request;

public class GetWorkshopDetailRequest {

    public GetWorkshopDetailRequest(String workshop_id, String child_id) {
        this.workshop_id = workshop_id;
        this.child_id = child_id;
    }

    private String workshop_id;
    private String child_id;
}
