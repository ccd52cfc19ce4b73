/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.fenvotix.data.bean;

public class BeanAccountExit {
}
