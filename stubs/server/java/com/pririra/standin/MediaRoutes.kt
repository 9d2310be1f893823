package com.pririra.standin

object MediaRoutes {
    val routes: Map<String, Handler> = mapOf()
}
