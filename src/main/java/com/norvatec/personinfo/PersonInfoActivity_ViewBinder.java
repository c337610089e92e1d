/*
 * Butter Knife binder: bind creates a PersonInfoActivity_ViewBinding that wires
 * PersonInfoActivity's views and clicks.
 */
package com.norvatec.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoActivity_ViewBinder implements ViewBinder<PersonInfoActivity> {
  @Override public Unbinder bind(Finder finder, PersonInfoActivity target, Object source) {
    return new PersonInfoActivity_ViewBinding<>(target, finder, source);
  }
}
