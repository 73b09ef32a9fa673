package com.telrelor.defangdriver;

interface LocationConnection {
    String getName();
}
