package controllers

import play.core.Router.HandlerDef

package object ref {
  // ReverseDatasets was written for Play 2.2's 7-field HandlerDef; this builds Play 2.3's from it
  implicit class HandlerDef22(companion: HandlerDef.type) {
    def apply(ref: AnyRef, controller: String, method: String, parameterTypes: Seq[Class[_]], verb: String, comments: String, path: String) =
      new HandlerDef(ref.getClass.getClassLoader, "", controller, method, parameterTypes, verb, comments, path)
  }
}
