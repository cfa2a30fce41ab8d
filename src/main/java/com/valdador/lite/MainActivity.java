/*
 * Declares the app's main activity, inheriting Capacitor's bridge behavior unchanged.
 */
package com.valdador.lite;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so BridgeActivity supplies all startup and web view handling.
 */
public class MainActivity extends BridgeActivity {}
