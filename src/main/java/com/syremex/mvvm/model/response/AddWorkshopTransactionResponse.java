/*
 * Envelope whose response key carries the WorkshopTransaction created by a booking.
 */
package com.syremex.mvvm.model.response;

import com.syremex.baseframework.model.BaseResponse;

public class AddWorkshopTransactionResponse extends BaseResponse {

    private WorkshopTransaction response;

    public WorkshopTransaction getResponse() {
        return response;
    }
}
