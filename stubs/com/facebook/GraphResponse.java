// Stand-in for the Facebook SDK's com.facebook.GraphResponse: passed along with GraphRequest's answer;
// the app reads only the answer's JSONObject, so it carries nothing.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
