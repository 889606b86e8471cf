package com.syremex.mvvm.model;

/**
 * One relation (Father, Mother ...) offered in the relationship spinner.
 */
public class RelationshipItems {

    private String relationship;

    public RelationshipItems(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationship() {
        return relationship;
    }
}
