package com.fenvotix.data.bean;

/**
 * Reply data of the alive file servers request.
 */
public class BeanAliveFileServers {
}
