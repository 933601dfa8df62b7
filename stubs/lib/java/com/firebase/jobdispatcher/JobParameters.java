// Stand-in for JobParameters of the library com.firebase:firebase-jobdispatcher (not served by Maven Central),
// written from its caller Exceptions/JobException: the job's extras.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * Only getExtras is declared; the library's JobParameters also carries the job's tag, service and
 * trigger.
 */
public interface JobParameters {

    Bundle getExtras();
}
