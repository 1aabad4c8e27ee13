/*
 * Declares a command interface with one shared, nullable, mutable handler slot.
 */
package app.command

import java.io.PrintWriter

interface CommandHandler {
  fun execute(prefix : String, writer : PrintWriter, args : Array<String>) : Boolean

  companion object {
    var handler : CommandHandler? = null
  }
}
