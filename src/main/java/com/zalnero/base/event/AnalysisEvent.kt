/*
 * Holds one mutable integer analysis type, which the constructor sets.
 */
package com.zalnero.base.event

class AnalysisEvent {

    var analysisType: Int

    constructor(analysisType: Int) {
        this.analysisType = analysisType
    }
}
