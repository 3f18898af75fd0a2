package com.zalnero.base.helper

import kotlin.reflect.full.allSupertypes
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.defaultType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.jvm.jvmErasure

object KotlinReflectHelper {

    @Throws(Exception::class)
    fun invokeCompanionMethod(cls: Class<*>, name: String, vararg args: Any?): Any? {
        val kcls = cls.kotlin

        kcls.companionObject?.declaredFunctions?.forEach {
            val params = it.parameters
            //parameters第一个元素是伴生对象实例参数
            var isMethodInstance = false
            // parameters includes the companion receiver, hence args.size + 1.
            if (it.name == name && params.size == args.size+1) {
                isMethodInstance = true


                //check params入参类型
                params.subList(1,params.size).forEachIndexed { index, kParameter ->
                    //kParameter type
                    val t1 = kParameter.type

                    //actual args
                    val t2 = args[index]

                    // A non-nullable parameter rejects null. Otherwise the argument's class type
                    // or one of that class's supertypes must be a subtype of its class (type
                    // arguments are erased, so an ArrayList fits a List<String> parameter).
                    if(!t1.isMarkedNullable) {
                        //非空参数传入null时不匹配
                        if(t2==null){
                            isMethodInstance=false
                            return@forEachIndexed
                        }

                        //t1不为null 继续判断
                        if(!t2!!.javaClass.kotlin.defaultType.isSubtypeOf(t1.jvmErasure.starProjectedType)) {
                            //if样本类型无法赋值于实际入参, 判断是否有父类
                            val param_parents = t2!!.javaClass.kotlin.allSupertypes
                            var sonOfParamsSuper = false
                            for (sParent in param_parents) {
                                if (sParent.isSubtypeOf(t1.jvmErasure.starProjectedType)) {
                                    sonOfParamsSuper = true
                                    break
                                }
                            }
                            if (!sonOfParamsSuper) {
                                isMethodInstance = false
                                return@forEachIndexed
                            }
                        }
                    }else {
                        //可空参数传入null时跳过
                        if(t2==null){
                            return@forEachIndexed
                        }

                        // A nullable parameter accepts null. A non-null argument is checked
                        // against the parameter's class.
                        if (t1.isMarkedNullable &&
                                !t2!!.javaClass.kotlin.defaultType.isSubtypeOf(t1.jvmErasure.starProjectedType)) {
                            isMethodInstance = false
                            return@forEachIndexed
                        }
                    }
                }


            }


            //call actual method
            if (isMethodInstance) {
                // The companion instance is passed as the receiver, ahead of args.
                return it.call(kcls.companionObjectInstance, *args)
            }
        }
        throw Exception("no companion method named : $name")

    }

}
