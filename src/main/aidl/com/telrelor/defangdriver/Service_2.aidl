package com.telrelor.defangdriver;

interface Service_2 {
    String getName();
}
