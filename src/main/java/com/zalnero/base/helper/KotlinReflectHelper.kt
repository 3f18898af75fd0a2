package com.zalnero.base.helper

import kotlin.reflect.full.allSupertypes
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.defaultType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.withNullability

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

                    // A non-nullable parameter rejects null. Otherwise it must be a subtype of the
                    // argument's class type or of one of that class's supertypes.
                    if(!t1.isMarkedNullable) {
                        //非空参数传入null时不匹配
                        if(t2==null){
                            isMethodInstance=false
                            return@forEachIndexed
                        }

                        //t1不为null 继续判断
                        if(!t1.isSubtypeOf(t2!!.javaClass.kotlin.defaultType)) {
                            //if样本类型无法赋值于实际入参, 判断是否有父类
                            val param_parents = t2!!.javaClass.kotlin.allSupertypes
                            var sonOfParamsSuper = false
                            for (sParent in param_parents) {
                                if (t1.isSubtypeOf(sParent)) {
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
                        // against the parameter type with nullability removed.
                        if (t1.isMarkedNullable &&
                                !t1.withNullability(false).isSubtypeOf(t2!!.javaClass.kotlin.defaultType)) {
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
