package com.facebook.ads.redexgen.core

interface Tag2
