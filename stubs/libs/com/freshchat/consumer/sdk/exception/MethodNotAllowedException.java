// Stand-in for the Freshchat SDK's call-not-allowed error (not served here); see Freshchat.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
}
