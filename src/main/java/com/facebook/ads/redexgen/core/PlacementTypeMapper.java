package com.facebook.ads.redexgen.core;

public final class PlacementTypeMapper {
    private PlacementTypeMapper() {
    }

    /** The placement of a template's enum code; null for a code no template has. */
    public static PlacementType fromEnumCode(int enumCode) {
        for (PlacementType type : PlacementType.values()) {
            if (type.enumCode == enumCode) {
                return type;
            }
        }
        return null;
    }
}
