package com.facebook.ads.redexgen.core;

/** The phase of a view model's entry in the registries that track it. */
public enum EntryState {
    INITIAL,
    PENDING,
    READY,
    ACTIVE,
    INACTIVE
}
