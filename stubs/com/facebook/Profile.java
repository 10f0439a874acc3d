// Stand-in for the Facebook Android SDK (a sign-in service, not rebuilt here): no Facebook app or
// server is reachable, so no one is ever signed in.
package com.facebook;

public class Profile {
  private final String firstName;
  private final String lastName;

  public Profile(String firstName, String lastName) {
    this.firstName = firstName;
    this.lastName = lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }
}
