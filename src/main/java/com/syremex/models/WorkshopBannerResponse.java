package com.syremex.models;

/**
 * Declares no fields or methods, so its instances carry no data.
 */
public class WorkshopBannerResponse {
}
